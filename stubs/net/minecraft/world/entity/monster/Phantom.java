// Stand-in for Minecraft's Phantom.
package net.minecraft.world.entity.monster;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
/**
 * Unlike Minecraft's Phantom, which extends FlyingMob and steers through its own move control,
 * this stub extends Mob and moves only through travel toward moveTargetPoint.
 */
public class Phantom extends Mob {
	Vec3 moveTargetPoint = Vec3.ZERO;
	BlockPos anchorPoint = BlockPos.ZERO;
	AttackPhase attackPhase = AttackPhase.CIRCLE;
	private int size;
	public Phantom(EntityType<? extends Phantom> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder createAttributes() { return Monster.createMonsterAttributes(); }
	protected void registerGoals() {
		goalSelector.addGoal(1, new PhantomAttackStrategyGoal());
		goalSelector.addGoal(2, new PhantomSweepAttackGoal());
		goalSelector.addGoal(3, new PhantomCircleAroundAnchorGoal());
		targetSelector.addGoal(1, new PhantomAttackPlayerTargetGoal());
	}
	public void setPhantomSize(int size) {
		this.size = Mth.clamp(size, 0, 64);
		getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(6 + this.size);
	}
	public int getPhantomSize() { return size; }
	public void tick() { super.tick(); }
	public void aiStep() {
		if (isAlive() && isSunBurnTick()) igniteForSeconds(8.0F);
		super.aiStep();
	}
	/**
	 * Unlike Minecraft's turning, accelerating flight, this steps straight at the target point, at
	 * most 0.6 blocks a tick.
	 */
	protected void travel() {
		Vec3 d = moveTargetPoint.subtract(position());
		if (d.length() > 1.0E-4) move(MoverType.SELF, d.scale(Math.min(d.length(), 0.6) / d.length()));
	}
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) {
		anchorPoint = blockPosition().above(5);
		setPhantomSize(0);
		return super.finalizeSpawn(level, difficulty, spawnType, data);
	}
	enum AttackPhase { CIRCLE, SWOOP }
	class PhantomAttackStrategyGoal extends Goal {
		private int nextSweepTick;
		public boolean canUse() { return getTarget() != null && canAttack(getTarget(), TargetingConditions.DEFAULT); }
		public void start() {
			nextSweepTick = adjustedTickDelay(10);
			attackPhase = AttackPhase.CIRCLE;
			anchorPoint = getTarget().blockPosition().above(20 + random.nextInt(20));
		}
		public void tick() {
			if (attackPhase == AttackPhase.CIRCLE && --nextSweepTick <= 0) {
				attackPhase = AttackPhase.SWOOP;
				anchorPoint = getTarget().blockPosition().above(20 + random.nextInt(20));
				nextSweepTick = adjustedTickDelay((8 + random.nextInt(4)) * 20);
			}
		}
	}
	class PhantomSweepAttackGoal extends Goal {
		PhantomSweepAttackGoal() { setFlags(EnumSet.of(Flag.MOVE)); }
		public boolean canUse() { return getTarget() != null && attackPhase == AttackPhase.SWOOP; }
		public boolean canContinueToUse() { return getTarget() != null && getTarget().isAlive() && !getTarget().isSpectator() && canUse(); }
		public void stop() {
			setTarget(null);
			attackPhase = AttackPhase.CIRCLE;
		}
		public void tick() {
			LivingEntity t = getTarget();
			moveTargetPoint = new Vec3(t.getX(), t.getY() + t.getBbHeight() * 0.5, t.getZ());
			// Unlike Minecraft, no check for nearby cats that would make the phantom break off the
			// swoop.
			if (getBoundingBox().inflate(0.2).intersects(t.getBoundingBox())) doHurtTarget(t);
			if (horizontalCollision || getBoundingBox().inflate(0.2).intersects(t.getBoundingBox())) attackPhase = AttackPhase.CIRCLE;
		}
	}
	class PhantomCircleAroundAnchorGoal extends Goal {
		private float angle, distance, height, clockwise;
		PhantomCircleAroundAnchorGoal() { setFlags(EnumSet.of(Flag.MOVE)); }
		public boolean canUse() { return getTarget() == null || attackPhase == AttackPhase.CIRCLE; }
		public void start() {
			distance = 5.0F + random.nextFloat() * 10.0F;
			height = -4.0F + random.nextFloat() * 9.0F;
			clockwise = random.nextBoolean() ? 1.0F : -1.0F;
			selectNext();
		}
		public void tick() {
			if (random.nextInt(adjustedTickDelay(350)) == 0) height = -4.0F + random.nextFloat() * 9.0F;
			if (moveTargetPoint.distanceToSqr(position()) < 4.0) selectNext();
			if (moveTargetPoint.y < getY() && !level().isEmptyBlock(blockPosition().below())) { height = Math.max(1.0F, height); selectNext(); }
		}
		private void selectNext() {
			if (BlockPos.ZERO.equals(anchorPoint)) anchorPoint = blockPosition();
			angle += clockwise * 15.0F * (float) Math.PI / 180.0F;
			moveTargetPoint = new Vec3(anchorPoint.getX() + distance * Math.cos(angle), anchorPoint.getY() - 4.0F + height, anchorPoint.getZ() + distance * Math.sin(angle));
		}
	}
	class PhantomAttackPlayerTargetGoal extends Goal {
		private final TargetingConditions attackTargeting = TargetingConditions.forCombat().range(64.0);
		private int nextScanTick = reducedTickDelay(20);
		public boolean canUse() {
			if (nextScanTick-- > 0) return false;
			nextScanTick = reducedTickDelay(60);
			List<Player> players = new ArrayList<>(level().getNearbyPlayers(attackTargeting, Phantom.this, getBoundingBox().inflate(16.0, 64.0, 16.0)));
			players.sort(Comparator.comparingDouble((Player p) -> p.getY()).reversed());
			for (Player p : players) if (canAttack(p, TargetingConditions.DEFAULT)) { setTarget(p); return true; }
			return false;
		}
		public boolean canContinueToUse() { return getTarget() != null && canAttack(getTarget(), TargetingConditions.DEFAULT); }
	}
}
