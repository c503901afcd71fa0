/*
 * Hooks into every Mob to apply the mod's behaviour. When a mob is built on the server, it adds or
 * swaps AI goals by entity type. Save and load calls pass through to the accessor data that only
 * Monster carries. In phase 2 of the saved state, daylight burning is switched off. The vanilla
 * armour and enchantment rolls are replaced with rolls scaled by TheyreComingApi's difficulty
 * factor. finalizeSpawn sets drop chances and, once the phase is above 0, points new monsters
 * toward the nearest player. The phase and the difficulty both come from TheyreComingSavedData on
 * the server.
 */
package io.github.torvono.theyrecoming.mixin;

import io.github.torvono.theyrecoming.TheyreComing;
import io.github.torvono.theyrecoming.api.MonsterTheyreComingAccessor;
import io.github.torvono.theyrecoming.api.TheyreComingApi;
import io.github.torvono.theyrecoming.goal.BreakFenceGateGoal;
import io.github.torvono.theyrecoming.goal.EnderManAttackPlayerBloodMoonGoal;
import io.github.torvono.theyrecoming.goal.FleeExplodingTntGoal;
import io.github.torvono.theyrecoming.goal.FleeSwellingCreeperGoal;
import io.github.torvono.theyrecoming.goal.FleeingGoal;
import io.github.torvono.theyrecoming.goal.HeadingGoal;
import io.github.torvono.theyrecoming.goal.PhantomDropCreeperOnTargetGoal;
import io.github.torvono.theyrecoming.goal.PhantomPickUpCreeperTargetGoal;
import io.github.torvono.theyrecoming.goal.SpiderShootCobwebGoal;
import io.github.torvono.theyrecoming.goal.SpiderTargetGoal;
import io.github.torvono.theyrecoming.goal.TargetWallHacksGoal;
import io.github.torvono.theyrecoming.goal.WolfAttackPlayerWhenDifficultGoal;
import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.providers.VanillaEnchantmentProviders;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public class MobMixin {

    /**
     * Chance that each held item drops on death; finalizeSpawn fills every entry with one
     * difficulty-based value.
     */
    @Shadow protected float[] handDropChances;

    /**
     * Same as handDropChances but for armour slots, filled with the same value.
     */
    @Shadow protected float[] armorDropChances;

    /**
     * Movement and action goals; registerGoals appends to it after the constructor has filled it.
     */
    @Shadow @Final public GoalSelector goalSelector;

    /**
     * Target-choosing goals; registerGoals rewrites spider entries here and appends new ones.
     */
    @Shadow @Final public GoalSelector targetSelector;

    /**
     * Runs after vanilla has written its own fields, so the mod's keys go into the same tag. Only
     * Monster implements the accessor, so other mobs save nothing extra.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    public void addAdditionalSaveData(CompoundTag pCompound, CallbackInfo info){
        if(this instanceof MonsterTheyreComingAccessor accessor) {
            accessor.addTheyreComingSaveData(pCompound);
        }
    }

    /**
     * Reads the same keys back after vanilla has loaded its own; non-Monster mobs skip it.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    public void readAdditionalSaveData(CompoundTag pCompound, CallbackInfo info){
        if(this instanceof MonsterTheyreComingAccessor accessor) {
            accessor.readTheyreComingSaveData(pCompound);
        }
    }

    /**
     * Runs at the end of the Mob constructor, after the game has registered the mob's own goals,
     * so the additions sit beside them. It does nothing on the client or when there is no level
     * yet.
     */
    @Inject(method = "<init>",at = @At("TAIL"))
    private void registerGoals(CallbackInfo info){
        Mob mob = (Mob) ((Object) this);
        if (mob.level() != null && !mob.level().isClientSide) {
            // A mob with no goals at this point gets none of the extras either.
            if (this.goalSelector.getAvailableGoals().isEmpty())
                return;
            if (mob instanceof Animal animal) {
                // Wolves gain a goal that targets players instead of the flee goal other animals
                // get.
                if (animal instanceof Wolf) {
                    this.targetSelector.addGoal(4, new WolfAttackPlayerWhenDifficultGoal(animal, Player.class));
                }
                else {
                    // Other animals avoid players within 10 blocks, at speed modifier 1.0 when
                    // further off and 2.0 when close.
                    this.goalSelector.addGoal(2, new AvoidEntityGoal<>(animal, Player.class, 10.0F, 1.0D, 2.0D));
                }
            }
            // Phantoms get their creeper carry and drop goals at priority 0, which outranks every
            // higher number on the same selector.
            if (mob instanceof Phantom phantom) {
                phantom.goalSelector.addGoal(0, new PhantomDropCreeperOnTargetGoal(phantom));
                phantom.targetSelector.addGoal(0, new PhantomPickUpCreeperTargetGoal(phantom));
                phantom.targetSelector.addGoal(3, new TargetWallHacksGoal(phantom));
            }
            if (mob instanceof Monster monster) {
                // The goals are copied first because the loop below removes and adds goals on the
                // same selector, and doing that while walking the live set would break the
                // iteration.
                Iterator<WrappedGoal> targetGoals = List.copyOf(this.targetSelector.getAvailableGoals()).iterator();
                while (targetGoals.hasNext()) {
                    WrappedGoal wrappedGoal = targetGoals.next();
                    if (wrappedGoal == null) continue;
                    if (wrappedGoal.getGoal() instanceof NearestAttackableTargetGoal<?> nearestGoal) {
                        // Each spider nearest-target goal is swapped, at the same priority, for a
                        // SpiderTargetGoal with the same target class, read through the accessor
                        // mixin. Other monsters keep their goals.
                        if (monster instanceof Spider) {
                            int priority = wrappedGoal.getPriority();
                            this.targetSelector.removeGoal(wrappedGoal.getGoal());
                            Class type = ((NearestAttackableTargetGoalAccessor)nearestGoal).getTargetType();
                            this.targetSelector.addGoal(priority, new SpiderTargetGoal(monster, type, true));
                        }
                    }
                }
                // Every Monster, spider or not, gets TargetWallHacksGoal at priority 3.
                this.targetSelector.addGoal(3, new TargetWallHacksGoal(monster));
                if(monster instanceof EnderMan) {
                    this.targetSelector.addGoal(2, new EnderManAttackPlayerBloodMoonGoal(monster, Player.class));
                }
                if (monster instanceof Zombie) {
                    this.goalSelector.addGoal(2, new BreakFenceGateGoal(monster));
                }
                if (monster instanceof Spider spider) {
                    this.goalSelector.addGoal(3, new SpiderShootCobwebGoal(spider));
                }
                // Creepers are left out; every other monster gets FleeSwellingCreeperGoal with 9
                // blocks and speeds 1.2 and 1.44 (1.2 × 1.2).
                if (!(monster instanceof Creeper)) {
                    this.goalSelector.addGoal(0, new FleeSwellingCreeperGoal(monster, 9.0F, 1.2f, 1.2f *1.2f));
                }
                // TNT fleeing and HeadingGoal share priority 1, and FleeingGoal at 4 ranks below
                // both.
                this.goalSelector.addGoal(1, new FleeExplodingTntGoal(monster, 6.0F, 1.0d, 1.2f));
                this.goalSelector.addGoal(1, new HeadingGoal(monster));
                this.goalSelector.addGoal(4, new FleeingGoal(monster));
            }
        }
    }

    /**
     * Only the server reads the saved phase. In phase 2 the method reports false and the vanilla
     * body is skipped, so no mob counts as sun-burning. Other phases and the client fall through
     * to vanilla.
     */
    @Inject(method = "isSunBurnTick()Z",at = @At("HEAD"),cancellable = true)
    protected void isSunBurnTick(CallbackInfoReturnable<Boolean> info){
        Level level = ((Mob) ((Object) this)).level();
        if (!level.isClientSide) {
            int phase = TheyreComingSavedData.getTheyreComingSavedData(level.getServer()).getPhase();
            if(phase == 2) {
                info.setReturnValue(false);
                info.cancel();
            }
        }
    }

    /**
     * Cancels first so vanilla's armour roll never runs, then rolls its own. difficulty is the API
     * factor times 9, so a factor of 0.5 gives 4.5.
     */
    @Inject(method = "populateDefaultEquipmentSlots(Lnet/minecraft/util/RandomSource;Lnet/minecraft/world/DifficultyInstance;)V",at = @At("HEAD"),cancellable = true)
    protected void populateDefaultEquipmentSlots(RandomSource pRandom, DifficultyInstance pDifficulty, CallbackInfo info){
        info.cancel();
        float difficulty = TheyreComingApi.getDifficultyFactor(((Mob) ((Object) this)).level().getServer()) * 9f;
        // The chance of any armour is 0.2 × difficulty clamped to 0.15..0.8. At 4.5 that is 0.9,
        // clamped to 0.8; at 0 it is the 0.15 floor.
        if (pRandom.nextFloat() < Math.clamp(0.2f * difficulty, 0.15f, 0.2f * 4f)) {
            Mob mob = ((Mob) ((Object) this));
            // Tier starts at 0 or 1, and three separate rolls can each add 1, so it ends between 0
            // and 4. At difficulty 4.5 each roll succeeds with 0.1 + 0.36 = 0.46.
            int tier = pRandom.nextInt(2);
            float tierChance = 0.1F + 0.08F * difficulty;
            if (pRandom.nextFloat() < tierChance) {
                ++tier;
            }
            if (pRandom.nextFloat() < tierChance) {
                ++tier;
            }
            if (pRandom.nextFloat() < tierChance) {
                ++tier;
            }
            // The first armour slot is always tried. Before each later slot there is a 0.25 × (1 −
            // difficulty/8) chance to stop: about 0.11 at 4.5, and none once difficulty reaches 8.
            // Stopping skips every remaining slot.
            boolean firstSlot = true;
            for(EquipmentSlot equipmentslot : EquipmentSlot.values()) {
                if (equipmentslot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
                    ItemStack itemstack = mob.getItemBySlot(equipmentslot);
                    if (!firstSlot && pRandom.nextFloat() < 0.25f * (1f - difficulty / 8f)) {
                        break;
                    }
                    firstSlot = false;
                    // Items already worn are kept; only empty slots are filled, and a null item
                    // for the tier leaves the slot empty.
                    if (itemstack.isEmpty()) {
                        Item item = Mob.getEquipmentForSlot(equipmentslot, tier);
                        if (item != null) {
                            mob.setItemSlot(equipmentslot, new ItemStack(item));
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces vanilla enchanting of one slot. The chance is the difficulty factor × 0.9 (0.45 at
     * factor 0.5) rather than the passed chance, checked with the mob's own random. Empty slots
     * are skipped.
     */
    @Inject(method = "enchantSpawnedEquipment(Lnet/minecraft/world/level/ServerLevelAccessor;Lnet/minecraft/world/entity/EquipmentSlot;Lnet/minecraft/util/RandomSource;FLnet/minecraft/world/DifficultyInstance;)V",at = @At("HEAD"),cancellable = true)
    private void enchantSpawnedEquipment(ServerLevelAccessor pLevel, EquipmentSlot pSlot, RandomSource pRandom, float pEnchantChance, DifficultyInstance pDifficulty, CallbackInfo info) {
        info.cancel();
        Mob mob = ((Mob) ((Object) this));
        ItemStack itemstack = mob.getItemBySlot(pSlot);
        float probability = TheyreComingApi.getDifficultyFactor(pLevel.getServer()) * 0.9f;
        if (!itemstack.isEmpty() && mob.getRandom().nextFloat() < probability) {
            pLevel.registryAccess()
                    .lookup(Registries.ENCHANTMENT)
                    .ifPresent(
                            enchantmentRegistryLookup -> enchantmentRegistryLookup.getOrThrow(EnchantmentTags.ON_MOB_SPAWN_EQUIPMENT)
                    );
            // Enchants the stack in place with the game's mob-spawn-equipment provider, scaled by
            // the local difficulty, then puts it back in the slot.
            EnchantmentHelper.enchantItemFromProvider(
                    itemstack,
                    pLevel.registryAccess(),
                    VanillaEnchantmentProviders.MOB_SPAWN_EQUIPMENT,
                    pDifficulty,
                    pRandom
            );
            mob.setItemSlot(pSlot, itemstack);
        }
    }

    /**
     * When a phantom's attack lands on a creeper, the creeper is set riding it and the phantom
     * drops its target.
     */
    @Inject(method = "doHurtTarget", at = @At("HEAD"), cancellable = true)
    public void doHurtTarget(Entity pEntity, CallbackInfoReturnable<Boolean> info) {
        if ((Object) this instanceof Phantom phantom && pEntity instanceof Creeper creeper) {
            // Climbs the passenger chain to its top so the creeper mounts the last rider; with no
            // passengers it mounts the phantom itself. Forced riding skips the usual mount checks.
            Entity toRide = phantom;
            while(toRide.getFirstPassenger() != null){
                toRide = toRide.getFirstPassenger();
            }
            creeper.startRiding(toRide,true);
            phantom.setTarget(null);
            info.setReturnValue(false);
        }
    }

    /**
     * Every mob defines GLOWING_EYES with default false during vanilla's definition step, so the
     * key exists before anything reads or sets it.
     */
    @Inject(method = "defineSynchedData(Lnet/minecraft/network/syncher/SynchedEntityData$Builder;)V", at = @At("HEAD"))
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder, CallbackInfo info) {
        pBuilder.define(TheyreComing.GLOWING_EYES, false);
    }

    @Inject(method = "finalizeSpawn", at = @At("HEAD"))
    public void finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pSpawnType, @Nullable SpawnGroupData pSpawnGroupData, CallbackInfoReturnable<SpawnGroupData> info) {
        // Drop chance is 0.018 + 0.061 × factor for every hand and armour slot: 0.018 at factor 0
        // and 0.079 at factor 1.
        float dif = TheyreComingApi.getDifficultyFactor(pLevel.getServer());
        float dropChance = 0.018f + 0.061f * dif;
        Arrays.fill(armorDropChances,dropChance);
        Arrays.fill(handDropChances,dropChance);

        if((Object) this instanceof Monster monster) {
            // Hands the monster and the saved difficulty to the API's spawn handler.
            TheyreComingApi.onMonsterFinalizeSpawnEvent(monster, TheyreComingSavedData.getDifficulty(monster.level().getServer()));
            if(monster.level() instanceof ServerLevel level) {
                int phase = TheyreComingSavedData.getTheyreComingSavedData(level.getServer()).getPhase();
                // In any phase above 0, a new monster heads for the block of the nearest player in
                // the level, found with non-combat conditions. This also marks it wave-spawned
                // through setHeadingPos. With no player present, nothing is set.
                if(phase > 0) {
                    Player closestPlayer = level.getNearestPlayer(TargetingConditions.forNonCombat(), monster.getX(), monster.getY(), monster.getZ());
                    if(closestPlayer != null) {
                        ((MonsterTheyreComingAccessor)monster).setHeadingPos(closestPlayer.blockPosition());
                    }
                }
            }
        }
        // Phantom is not a Monster subclass, so it gets the same spawn handler call here but no
        // heading.
        if((Object) this instanceof Phantom phantom) {
            TheyreComingApi.onMonsterFinalizeSpawnEvent(phantom, TheyreComingSavedData.getDifficulty(phantom.level().getServer()));
        }
    }
}
