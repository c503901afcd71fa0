/*
 * Extra per-creeper state: a swelling flag, a bait counter with its availability check, and
 * whether a phantom dropped it.
 */
package io.github.torvono.theyrecoming.api;

public interface CreeperTheyreComingAccessor {
    boolean hadSwelling();

    void setHadSwelling(boolean hadSwelling);

    boolean canBait();

    void baited();

    void setDropped();

    boolean wasDropped();

    void setBaitCounter(int baitCounter);
}
