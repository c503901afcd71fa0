// Stand-in for Minecraft's Brain.
package net.minecraft.world.entity.ai;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.memory.*;
public class Brain<E extends LivingEntity> {
	/**
	 * Stores any type; Minecraft's Brain throws on unregistered ones.
	 */
	private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();
	public <U> void setMemory(MemoryModuleType<U> type, U value) { if (value == null) memories.remove(type); else memories.put(type, value); }
	@SuppressWarnings("unchecked")
	public <U> Optional<U> getMemory(MemoryModuleType<U> type) { return Optional.ofNullable((U) memories.get(type)); }
}
