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
	private static final Map<ResourceLocation, EntityType<?>> BY_KEY = new LinkedHashMap<>();
	public static final EntityType<Cow> COW = register("cow", Cow::new, 0.9F, 1.4F, Cow::createAttributes);
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, 0.6F, 1.7F, Creeper::createAttributes);
	public static final EntityType<EnderMan> ENDERMAN = register("enderman", EnderMan::new, 0.6F, 2.9F, EnderMan::createAttributes);
	public static final EntityType<Phantom> PHANTOM = register("phantom", Phantom::new, 0.9F, 0.5F, Phantom::createAttributes);
	public static final EntityType<Skeleton> SKELETON = register("skeleton", Skeleton::new, 0.6F, 1.99F, Skeleton::createAttributes);
	public static final EntityType<Spider> SPIDER = register("spider", Spider::new, 1.4F, 0.9F, Spider::createAttributes);
	public static final EntityType<PrimedTnt> TNT = register("tnt", PrimedTnt::new, 0.98F, 0.98F, null);
	public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, 0.6F, 1.95F, Villager::createAttributes);
	public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new, 0.6F, 0.85F, Wolf::createAttributes);
	public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, 0.6F, 1.95F, Zombie::createAttributes);
	public static final EntityType<ZombieVillager> ZOMBIE_VILLAGER = register("zombie_villager", ZombieVillager::new, 0.6F, 1.95F, Zombie::createAttributes);
	public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F, () -> LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1));
	private final ResourceLocation key;
	private final EntityFactory<T> factory;
	private final float width, height;
	private final Supplier<AttributeSupplier.Builder> attributes;
	private EntityType(ResourceLocation key, EntityFactory<T> factory, float width, float height, Supplier<AttributeSupplier.Builder> attributes) {
		this.key = key; this.factory = factory; this.width = width; this.height = height; this.attributes = attributes;
	}
	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float w, float h, Supplier<AttributeSupplier.Builder> attributes) {
		EntityType<T> t = new EntityType<>(ResourceLocation.withDefaultNamespace(name), factory, w, h, attributes);
		BY_KEY.put(t.key, t);
		return t;
	}
	public static Optional<EntityType<?>> byString(String id) { return Optional.ofNullable(BY_KEY.get(ResourceLocation.parse(id))); }
	public static ResourceLocation getKey(EntityType<?> type) { return type.key; }
	public T create(Level level) { return factory == null ? null : factory.create(this, level); }
	public static Entity loadEntityRecursive(CompoundTag tag, Level level, Function<Entity, Entity> onLoad) {
		Entity e = byString(tag.getString("id")).map(t -> (Entity) t.create(level)).orElse(null);
		if (e == null) return null;
		e.load(tag);
		e = onLoad.apply(e);
		ListTag riders = tag.getList("Passengers", 10);
		for (int i = 0; i < riders.size(); i++) {
			Entity p = loadEntityRecursive(riders.getCompound(i), level, onLoad);
			if (p != null) p.startRiding(e, true);
		}
		return e;
	}
	public boolean canSerialize() { return factory != null; }
	public boolean fireImmune() { return false; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	AttributeSupplier getDefaultAttributes() { return attributes.get().build(); }
	public String toString() { return key.toString(); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
