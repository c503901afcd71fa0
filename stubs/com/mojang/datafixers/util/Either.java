// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;
import java.util.function.*;
public final class Either<L, R> {
	private final L left;
	private Either(L left) { this.left = left; }
	public static <L, R> Either<L, R> left(L value) { return new Either<>(value); }
	/**
	 * The right value is dropped, unlike DataFixerUpper, which keeps it.
	 */
	public static <L, R> Either<L, R> right(R value) { return new Either<>(null); }
	public Either<L, R> ifLeft(Consumer<? super L> consumer) { if (left != null) consumer.accept(left); return this; }
}
