// Stand-in for the game's start: loads the mod, starts the integrated server with one client and reads lines from standard input.
package standin;
import io.github.torvono.beundead.api.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.*;
public final class Launcher {
	private static MinecraftServer server;
	public static void main(String[] args) throws Exception {
		start(Path.of(args[0]), List.of(args).contains("--beundead"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.strip().equals("quit"); ) if (!line.isBlank()) run(line.strip());
		run("quit");
	}
	public static void start(Path dir, boolean beundead) throws Exception {
		Files.createDirectories(dir);
		((net.minecraftforge.eventbus.EventBus) net.minecraftforge.common.MinecraftForge.EVENT_BUS).clear();
		Fml.load(dir, beundead);
		Fml.clientSetup();
		server = new MinecraftServer(dir);
		server.getPlayerList().op("Dev");
		ClientHost.start(server, server.getPlayerList().placeNewPlayer("Dev", true));
	}
	public static List<String> run(String line) {
		PrintStream orig = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			System.out.println("> " + line);
			if (line.equals("quit")) server.stopServer();
			else if (!line.startsWith("#")) run("Dev", line);
			do {
				// Dead players are respawned at once before the next step; in the game a player
				// stays dead until their client asks to respawn.
				for (ServerPlayer p : List.copyOf(server.getPlayerList().getPlayers())) if (p.isDeadOrDying()) server.getPlayerList().respawn(p, false);
			} while (server.takeStep() && tick());
		} catch (Exception e) {
			e.printStackTrace(System.out);
		} finally {
			System.setOut(orig);
			orig.print(buf);
		}
		return buf.toString().lines().toList();
	}
	private static boolean tick() {
		server.tickServer(() -> true);
		ClientHost.tick();
		return true;
	}
	private static void run(String name, String line) throws Exception {
		ServerPlayer p = server.getPlayerList().getPlayerByName(name);
		String[] w = line.split("\\s+", 2);
		String rest = w.length > 1 ? w[1] : "";
		if (w[0].equals("join")) {
			if (server.getPlayerList().getPlayerByName(rest) == null) server.getPlayerList().placeNewPlayer(rest, false);
		} else if (p == null) {
			System.out.println("No player " + name);
		} else if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(p.createCommandSourceStack(), line);
		} else if (w[0].equals("as")) {
			String[] a = rest.split("\\s+", 2);
			run(a[0], a.length > 1 ? a[1] : "");
		} else if (w[0].equals("use")) {
			String[] a = rest.split("\\s+");
			BlockPos pos = new BlockPos(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
			var state = p.level().getBlockState(pos);
			// This calls the block's own use directly, so the held item, reach and sneaking play
			// no part, unlike a right click in the game, where the server's game mode lets the
			// held item act on the block first.
			System.out.println("use " + state + " -> " + state.useWithoutItem(p.level(), p, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
		} else if (w[0].equals("attack")) {
			attack(p);
		} else if (w[0].equals("look")) {
			look(p);
		} else if (w[0].equals("zombie") && ModList.get().isLoaded("beundead")) {
			BeUndeadApi.setZombieType(p, Integer.parseInt(rest));
			System.out.println(name + " zombie type " + BeUndeadApi.getZombieType(p));
		} else {
			List<String> out = ClientHost.handle(w[0], rest);
			System.out.println(out == null ? "Unknown: " + line : String.join("\n", out));
		}
	}
	private static void attack(ServerPlayer p) {
		Mob target = p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(64), Mob::isAlive).stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(p))).orElse(null);
		if (target == null) {
			System.out.println("No mob to attack");
			return;
		}
		ItemStack held = p.getMainHandItem();
		// Damage is the attribute value plus the tier bonus alone; the game's Player.attack also
		// scales by attack strength and adds critical hits, enchantment damage, knockback and
		// sweeping, none of which happen here.
		float damage = (float) p.getAttributeValue(Attributes.ATTACK_DAMAGE) + (held.getItem() instanceof TieredItem t ? t.getAttackDamageBonus() : 0);
		boolean hit = target.hurt(p.damageSources().playerAttack(p), damage);
		if (hit) {
			held.hurtAndBreak(1, p, EquipmentSlot.MAINHAND);
			p.causeFoodExhaustion(0.1f);
		}
		System.out.printf(Locale.ROOT, "attack %s #%d for %.1f: %s, health %.1f%n", EntityType.getKey(target.getType()), target.getId(), damage, hit ? "hit" : "no hit", target.getHealth());
	}
	private static void look(ServerPlayer p) {
		ItemStack held = p.getMainHandItem();
		System.out.printf(Locale.ROOT, "day time %d%nplayer %s %s health %.1f/%.1f held %s %d/%d exhaustion %.3f respawn %s%s%n", p.level().getDayTime(), p.getScoreboardName(), where(p),
				p.getHealth(), p.getMaxHealth(), held.getItem(), held.getDamageValue(), held.getMaxDamage(), p.getFoodData().getExhaustionLevel(),
				p.getRespawnPosition() == null ? "none" : p.getRespawnDimension().location() + " " + p.getRespawnPosition(), p.isSleeping() ? " sleeping" : "");
		for (Entity e : p.level().getEntities(p, p.getBoundingBox().inflate(64), x -> true)) {
			StringBuilder b = new StringBuilder(EntityType.getKey(e.getType()) + " #" + e.getId() + " " + where(e));
			if (e instanceof LivingEntity l) {
				b.append(String.format(Locale.ROOT, " health %.1f/%.1f", l.getHealth(), l.getMaxHealth()) + (l.isSleeping() ? " sleeping" : ""));
				for (EquipmentSlot slot : EquipmentSlot.values()) if (!l.getItemBySlot(slot).isEmpty()) b.append(" ").append(slot.getName()).append("=").append(item(l.getItemBySlot(slot)));
			}
			if (e instanceof Mob m) {
				List<String> goals = new ArrayList<>();
				for (GoalSelector sel : List.of(m.goalSelector, m.targetSelector)) sel.getAvailableGoals().forEach(g -> goals.add((g.isRunning() ? "*" : "") + g.getGoal().getClass().getSimpleName()));
				b.append(" target ").append(m.getTarget() == null ? "none" : EntityType.getKey(m.getTarget().getType()) + " #" + m.getTarget().getId()).append(" goals ").append(goals);
				CompoundTag t = m.saveWithoutId(new CompoundTag());
				for (String k : "DifficultyAtSpawn BaitCounter HadSwelling ExplosionRadius Dropped Fire HandDropChances ArmorDropChances".split(" ")) if (t.contains(k) && !t.get(k).toString().matches("-.*|0[sb]")) b.append(" " + k + " " + t.get(k));
				b.append(" follow " + m.getAttributeValue(Attributes.FOLLOW_RANGE) + (m instanceof net.minecraft.world.entity.monster.Phantom f ? " size " + f.getPhantomSize() : ""));
			}
			for (Entity r : e.getPassengers()) b.append(" passenger ").append(EntityType.getKey(r.getType())).append(" #").append(r.getId());
			if (e instanceof AbstractVillager v) for (MerchantOffer o : v.getOffers())
				b.append("\n  offer ").append(item(o.getCostA())).append(o.getCostB().isEmpty() ? "" : " + " + item(o.getCostB())).append(" -> ").append(item(o.getResult()));
			System.out.println(b);
		}
	}
	private static String where(Entity e) { return String.format(Locale.ROOT, "at %.2f %.2f %.2f", e.getX(), e.getY(), e.getZ()); }
	private static String item(ItemStack s) { return s + (s.isEnchanted() ? " " + s.getEnchantments() : ""); }
}
