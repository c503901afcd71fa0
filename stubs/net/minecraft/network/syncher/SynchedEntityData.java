// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
	private static int nextId;
	private final Map<Integer, Object> values;
	private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
	/**
	 * Uses one global counter and ignores the owner, unlike Minecraft, which numbers ids per class
	 * hierarchy.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }
	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data id " + key.id());
		return (T) values.get(key.id());
	}
	public <T> void set(EntityDataAccessor<T> key, T value) { get(key); values.put(key.id(), value); }
	public static class Builder {
		private final Map<Integer, Object> values = new HashMap<>();
		public Builder(Object holder) { }
		public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }
		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
