/*
 * Static helpers that apply the mod's difficulty to mobs and players. The level comes either from
 * TheyreComingSavedData or from getDifficulty, which turns elapsed time into a stepped level;
 * reverseDifficulty maps a level back to a time. onMonsterFinalizeSpawnEvent records the spawn
 * difficulty and tunes creepers and phantoms. applyAttributes adds scaled modifiers under one
 * shared id, so each call replaces the last, and removeAllAttributes strips them. The player
 * helpers decide for each player whether to apply or remove, and letMonstersFlee gives every
 * loaded overworld monster one shared random direction.
 */
package io.github.torvono.theyrecoming.api;

import io.github.torvono.theyrecoming.TheyreComing;
import io.github.torvono.theyrecoming.beundead.BeUndeadAccessor;
import io.github.torvono.theyrecoming.config.ConfigAccessor;
import io.github.torvono.theyrecoming.mixin.CreeperAccessor;
import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;

public class TheyreComingApi {

    public static int getPhase(MinecraftServer minecraftServer) {
        return TheyreComingSavedData.getTheyreComingSavedData(minecraftServer).getPhase();
    }

    public static void onMonsterFinalizeSpawnEvent(Mob monster, int difficulty) {
        if (monster instanceof MonsterTheyreComingAccessor) {
            ((MonsterTheyreComingAccessor) monster).setDifficultyAtSpawn(difficulty);
        }
        if (monster instanceof Creeper) {
            int dif = TheyreComingSavedData.getDifficulty(monster.getServer());
            // Below 15, the counter is 5 minus half of the difficulty-2 excess, with the excess
            // clamped to 4 and the half floored: dif 2 gives 5, dif 5 gives 5 - floor(1.5) = 4,
            // and dif 6 to 14 gives 3. At 15 and above it is 2.
            int baitCounter = dif < 15 ? 5 - (int) Math.floor(Math.clamp(dif - 2, 0, 4) / 2f) : 2; // manage bait counter, decreases as difficulty increases
            ((CreeperAccessor) monster).setExplosionRadius(3 + Math.clamp((difficulty - 5) / 2, 0, 8)); // manage explosion size, grows with difficulty
            ((CreeperTheyreComingAccessor) monster).setBaitCounter(baitCounter);
        }

        if (monster instanceof Phantom && difficulty >= ConfigAccessor.getConfig().getPhantomCreeperMinDifficulty()) {
            ((Phantom) monster).setPhantomSize(1);
        }
    }


    public static void addOrRemoveAttributesOnPlayer(Player player) {
        // Modifiers apply only in the overworld and only when getZombieType is positive; anywhere
        // else they are removed, so changing dimension clears them.
        if (player.level().dimension() == Level.OVERWORLD && BeUndeadAccessor.getZombieType(player) > 0) {
            applyAttributes(player, TheyreComingSavedData.getDifficulty(player.getServer()));
        } else {
            removeAllAttributes(player);
        }

    }

    public static void applyAttributes(LivingEntity monster, int difficulty) {
        // Difficulty 8 gives +0.5 attack (MULTIPLIED_TOTAL also scales other modifiers), +1.0 of
        // base health and +1.0 of base follow range. The caps of 3, 7 and 3 are reached at
        // difficulties 48, 56 and 24.
        tryApplyAttribute(monster, Attributes.ATTACK_DAMAGE, Math.min(3, difficulty * 0.0625), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        tryApplyAttribute(monster, Attributes.MAX_HEALTH, Math.min(7, difficulty * 0.125), AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        tryApplyAttribute(monster, Attributes.FOLLOW_RANGE, Math.min(3, difficulty * 0.125), AttributeModifier.Operation.ADD_MULTIPLIED_BASE);

        // && binds tighter than ||, so any spider qualifies but only baby zombies do. Difficulty
        // 15 gives +0.0375 and 16 gives +0.1, reaching the 0.5 cap from difficulty 23.
        if (difficulty > 14 && (monster instanceof Spider || monster instanceof Zombie zombie && zombie.isBaby())) {
            tryApplyAttribute(monster, Attributes.MOVEMENT_SPEED, Math.clamp(difficulty * 0.0625 - 0.9, 0, 0.5), AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        }
        else if (difficulty > 21 && monster instanceof Creeper) {
            // Difficulty 22 gives 1.375 - 1.32 = +0.055, reaching the 0.25 cap from difficulty 26.
            tryApplyAttribute(monster, Attributes.MOVEMENT_SPEED, Math.clamp(difficulty * 0.0625 - 1.32, 0, 0.25), AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        }
        else {
            // Clears any speed bonus left from a higher earlier difficulty on mobs that no longer
            // qualify.
            removeAttribute(monster, Attributes.MOVEMENT_SPEED);
        }

        // Refills health to the new maximum on every call, so reapplying fully heals the entity.
        monster.setHealth((float) monster.getAttribute(Attributes.MAX_HEALTH).getValue());
    }

    public static void removeAllAttributes(LivingEntity monster) {
        removeAttribute(monster, Attributes.ATTACK_DAMAGE);
        removeAttribute(monster, Attributes.MAX_HEALTH);
        removeAttribute(monster, Attributes.MOVEMENT_SPEED);
        removeAttribute(monster, Attributes.FOLLOW_RANGE);
    }

    private static void tryApplyAttribute(LivingEntity monster, Holder<Attribute> attribute, double amount, AttributeModifier.Operation operation) {
        var attributeInstance = monster.getAttribute(attribute);
        // Entities without the attribute are skipped. Transient modifiers are not saved with the
        // entity.
        if (attributeInstance != null)
            attributeInstance.addOrUpdateTransientModifier(new AttributeModifier(TheyreComing.HARDER_MODIFIER_LOCATION, amount, operation));
    }

    private static void removeAttribute(LivingEntity monster, Holder<Attribute> attribute) {
        var attributeInstance = monster.getAttribute(attribute);
        if (attributeInstance != null)
            attributeInstance.removeModifier(TheyreComing.HARDER_MODIFIER_LOCATION);
    }

    public static void applyAttributesToAllPlayers(MinecraftServer server) {
        // Visits players in every dimension; addOrRemoveAttributesOnPlayer strips the modifiers
        // from anyone outside the overworld.
        server.getAllLevels().forEach(
                s -> s.getEntities().get(EntityTypeTest.forClass(Player.class), AbortableIterationConsumer.forConsumer(TheyreComingApi::addOrRemoveAttributesOnPlayer))
        );
    }

    public static void letMonstersFlee(MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        // Direction enum order is DOWN, UP, NORTH, SOUTH, WEST, EAST, so indices 2 to 5 give only
        // horizontal directions.
        Direction direction = Direction.values()[overworld.getRandom().nextInt(4) + 2];
        // Only loaded overworld monsters are reached, and the cast requires each one to implement
        // MonsterTheyreComingAccessor.
        overworld.getEntities().get(EntityTypeTest.forClass(Monster.class), AbortableIterationConsumer.forConsumer(monster -> {
                    ((MonsterTheyreComingAccessor) monster).setFleeingDirection(direction);
                }));
    }


    public static long reverseDifficulty(int difficulty, int offset, double difficultyScale) {
        // 20 * 60 * 20 = 24000 ticks, one in-game day. With offset 0 and scale 1, level 1 maps to
        // 96000 - 24000 = 72000 and level 2 to 168000; getDifficulty turns these into 0.5 and 1.5,
        // which round up to 1 and 2, so each time lands mid-level.
        return (long) Math.max(0, (difficulty - offset) * (20 * 60 * 20 * 4.0d) * difficultyScale - 20 * 60 * 20 * difficultyScale);
    }

    public static void dropOffPhantomCreepers(Phantom phantom) {
        var next = phantom.getFirstPassenger();
        // Walks down the passenger stack: each rider is dismounted and then its own first
        // passenger is taken next. Creepers are ignited and flagged as dropped, and other riders
        // are only dismounted.
        while (next != null) {
            next.stopRiding();
            if (next instanceof Creeper creeper) {
                creeper.ignite();
                ((CreeperTheyreComingAccessor) creeper).setDropped();
            }
            next = next.getFirstPassenger();
        }
    }

    public static float getDifficultyFactor(MinecraftServer server) {
        int difficulty = TheyreComingSavedData.getDifficulty(server);
        // Difficulty 7 gives 0.25, and 28 or above gives 1.
        return Math.min(difficulty, 28) / 28.0f;
    }

    /**
     * The first scaled day is level 0 plus offset; each later 4-day span adds one. With scale 1,
     * time 24000 gives ceil(0) = 0, time 24001 gives 1, and times up to 120000 stay at 1.
     */
    public static int getDifficulty(long difficultyTime, int offset, double difficultyScale) {
        return Math.max(0,
                (int) Math.ceil(
                        Math.max(-1, (difficultyTime - 20.0d * 60 * 20 * difficultyScale)
                                / (20.0d * 60 * 20 * 4 * difficultyScale))) + offset);
    }

    public static int getDifficultyAtSpawn(Mob mob) {
        // Mobs without the accessor report 0.
        int difficultyAtSpawn = 0;
        if (mob instanceof MonsterTheyreComingAccessor) {
            difficultyAtSpawn = ((MonsterTheyreComingAccessor) mob).getDifficultyAtSpawn();
        }
        return difficultyAtSpawn;
    }
    public static void setDifficultyAtSpawn(Mob mob, int difficultyAtSpawn) {
        // Does nothing for mobs without the accessor.
        if (mob instanceof MonsterTheyreComingAccessor) {
            ((MonsterTheyreComingAccessor) mob).setDifficultyAtSpawn(difficultyAtSpawn);
        }
    }
}
