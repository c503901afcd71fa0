// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
	/**
	 * Only the types declared below exist here; Minecraft looks types up in its built-in entity
	 * registry.
	 */
	private static final Map<ResourceLocation, EntityType<?>> BY_KEY = new LinkedHashMap<>();
	public static final EntityType<Cow> COW = new EntityType<>("cow", Cow::new, 0.9F, 1.4F, Cow::createAttributes);
	public static final EntityType<Creeper> CREEPER = new EntityType<>("creeper", Creeper::new, 0.6F, 1.7F, Creeper::createAttributes);
	public static final EntityType<EnderMan> ENDERMAN = new EntityType<>("enderman", EnderMan::new, 0.6F, 2.9F, EnderMan::createAttributes);
	public static final EntityType<Phantom> PHANTOM = new EntityType<>("phantom", Phantom::new, 0.9F, 0.5F, Phantom::createAttributes);
	public static final EntityType<Skeleton> SKELETON = new EntityType<>("skeleton", Skeleton::new, 0.6F, 1.99F, Skeleton::createAttributes);
	public static final EntityType<Spider> SPIDER = new EntityType<>("spider", Spider::new, 1.4F, 0.9F, Spider::createAttributes);
	public static final EntityType<PrimedTnt> TNT = new EntityType<>("tnt", PrimedTnt::new, 0.98F, 0.98F, null);
	public static final EntityType<Villager> VILLAGER = new EntityType<>("villager", Villager::new, 0.6F, 1.95F, Villager::createAttributes);
	public static final EntityType<Wolf> WOLF = new EntityType<>("wolf", Wolf::new, 0.6F, 0.85F, Wolf::createAttributes);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new, 0.6F, 1.95F, Zombie::createAttributes);
	public static final EntityType<ZombieVillager> ZOMBIE_VILLAGER = new EntityType<>("zombie_villager", ZombieVillager::new, 0.6F, 1.95F, Zombie::createAttributes);
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null, 0.6F, 1.8F, () -> LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1));
	private final ResourceLocation key;
	private final EntityFactory<T> factory;
	private final float width, height;
	private final Supplier<AttributeSupplier.Builder> attributes;
	private EntityType(String name, EntityFactory<T> factory, float width, float height, Supplier<AttributeSupplier.Builder> attributes) {
		key = ResourceLocation.withDefaultNamespace(name); this.factory = factory; this.width = width; this.height = height; this.attributes = attributes;
		BY_KEY.put(key, this);
	}
	public static Optional<EntityType<?>> byString(String id) { return Optional.ofNullable(BY_KEY.get(ResourceLocation.parse(id))); }
	public static ResourceLocation getKey(EntityType<?> type) { return type.key; }
	public T create(Level level) { return factory == null ? null : factory.create(this, level); }
	/**
	 * Takes no entity callback, unlike Minecraft's version, which passes each loaded entity
	 * through a function.
	 */
	public static Entity loadEntityRecursive(CompoundTag tag, Level level) {
		Entity e = byString(tag.getString("id")).map(t -> (Entity) t.create(level)).orElse(null);
		if (e == null) return null;
		e.load(tag);
		for (Tag r : tag.getList("Passengers", 10)) {
			Entity p = loadEntityRecursive((CompoundTag) r, level);
			if (p != null) p.startRiding(e, true);
		}
		return e;
	}
	public boolean canSerialize() { return factory != null; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	AttributeSupplier getDefaultAttributes() { return attributes.get().build(); }
	public String toString() { return key.toString(); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
