// Stand-in for Minecraft's EntityTypeTest.
package net.minecraft.world.level.entity;
public interface EntityTypeTest<B, T extends B> {
	T tryCast(B value);
	static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> type) {
		return value -> type.isInstance(value) ? type.cast(value) : null;
	}
}
