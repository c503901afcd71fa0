/*
 * Per-player warning state; onPlayerClone calls cloneFrom so the state carries over to the new
 * player object.
 */
package io.github.torvono.theyrecoming.api;

import net.minecraft.network.chat.Component;

public interface PlayerTheyreComingAccessor {
    void warnPlayer(Component component);

    void resetWarning();

    void cloneFrom(PlayerTheyreComingAccessor theyreComing);

    boolean getWarned();
}
