// Stand-in for Minecraft's Commands.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
public class Commands {
	/**
	 * TOKEN reads up to the next space, so targets and ids here are plain strings, not Minecraft's
	 * selectors or typed item and block arguments.
	 */
	private static final ArgumentType<String> TOKEN = r -> { int s = r.getCursor(); while (r.canRead() && r.peek() != ' ') r.skip(); return r.getString().substring(s, r.getCursor()); };
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public Commands(CommandBuildContext context) {
		ArgumentType<Double> d = StringReader::readDouble;
		ArgumentType<Integer> i = IntegerArgumentType.integer();
		// Takes ticks only; Minecraft's /time set also accepts day, noon, night and midnight and
		// unit suffixes.
		register("time", 2, literal("set").then(argument("time", IntegerArgumentType.integer(0)).executes(c -> {
			int time = c.getArgument("time", Integer.class);
			for (ServerLevel level : c.getSource().getServer().getAllLevels()) level.setDayTime(time);
			return success(c, "commands.time.set", time);
		})));
		// Minecraft's /tick step also works with no count and fails when the game isn't frozen;
		// this one reports success after the call.
		register("tick", 3, literal("step").then(argument("time", IntegerArgumentType.integer(1)).executes(c -> {
			int ticks = c.getArgument("time", Integer.class);
			c.getSource().getServer().stepGameIfPaused(ticks);
			return success(c, "commands.tick.step.success", ticks);
		})));
		register("give", 2, argument("targets", TOKEN).then(argument("item", TOKEN).executes(Commands::give)));
		register("summon", 2, argument("entity", TOKEN).then(argument("x", d).then(argument("y", d).then(argument("z", d).executes(c -> summon(c, new CompoundTag()))
				.then(argument("nbt", (ArgumentType<CompoundTag>) r -> new TagParser(r).readStruct()).executes(c -> summon(c, c.getArgument("nbt", CompoundTag.class))))))));
		register("setblock", 2, argument("x", i).then(argument("y", i).then(argument("z", i).then(argument("block", TOKEN).executes(Commands::setBlock)))));
		// Matches one player by exact name, not a selector of any entities as in Minecraft.
		register("kill", 2, argument("targets", TOKEN).executes(c -> {
			ServerPlayer player = player(c);
			player.kill();
			return success(c, "commands.kill.success.single", player.getName());
		}));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, context));
	}
	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
	private void register(String name, int permission, ArgumentBuilder<CommandSourceStack, ?> then) { dispatcher.register(literal(name).requires(s -> s.hasPermission(permission)).then(then)); }
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		} catch (RuntimeException e) {
			source.sendFailure(Component.translatable("command.failed"));
			e.printStackTrace();
		}
	}
	private static int success(CommandContext<CommandSourceStack> c, String key, Object... args) {
		c.getSource().sendSuccess(() -> Component.translatable(key, args), true);
		return 1;
	}
	private static CommandSyntaxException error(String key, Object... args) { return new CommandSyntaxException(Component.translatable(key, args).getString()); }
	private static String arg(CommandContext<CommandSourceStack> c, String name) { return c.getArgument(name, String.class); }
	private static ServerPlayer player(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		ServerPlayer p = c.getSource().getServer().getPlayerList().getPlayerByName(arg(c, "targets"));
		if (p == null) throw error("argument.entity.notfound.player");
		return p;
	}
	private static int give(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		ServerPlayer player = player(c);
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(arg(c, "item")));
		if (item == null) throw error("argument.item.id.invalid", arg(c, "item"));
		ItemStack stack = new ItemStack(item);
		// Gives one item; Minecraft's /give takes a count and drops what does not fit.
		player.getInventory().add(stack.copy());
		return success(c, "commands.give.success.single", 1, stack.getDisplayName(), player.getName());
	}
	private static int summon(CommandContext<CommandSourceStack> c, CompoundTag nbt) throws CommandSyntaxException {
		String id = ResourceLocation.parse(arg(c, "entity")).toString();
		CompoundTag tag = nbt.copy();
		tag.putString("id", id);
		ServerLevel level = c.getSource().getLevel();
		Entity entity = EntityType.loadEntityRecursive(tag, level);
		if (entity == null) throw error("commands.summon.failed");
		entity.setPos(c.getArgument("x", Double.class), c.getArgument("y", Double.class), c.getArgument("z", Double.class));
		if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null);
		level.addFreshEntityWithPassengers(entity);
		return success(c, "commands.summon.success", entity.hasCustomName() ? entity.getCustomName() : Component.translatable("entity." + id.replace(':', '.')));
	}
	private static int setBlock(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		BlockPos pos = new BlockPos(c.getArgument("x", Integer.class), c.getArgument("y", Integer.class), c.getArgument("z", Integer.class));
		String[] parts = arg(c, "block").split("[\\[\\],]");
		Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(parts[0]));
		if (block == null) throw error("argument.block.id.invalid", parts[0]);
		BlockState state = block.defaultBlockState();
		for (int n = 1; n < parts.length; n++) {
			String[] kv = parts[n].split("=", 2);
			Property<?> p = state.getProperties().stream().filter(q -> q.getName().equals(kv[0])).findFirst().orElseThrow(() -> error("argument.block.property.unknown", parts[0], kv[0]));
			state = with(state, p, kv.length > 1 ? kv[1] : "", parts[0]);
		}
		ServerLevel level = c.getSource().getLevel();
		// Has no replace, destroy or keep mode and no unchanged-block failure, unlike Minecraft's
		// /setblock.
		level.setBlock(pos, state, 2);
		return success(c, "commands.setblock.success", pos.getX(), pos.getY(), pos.getZ());
	}
	private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> p, String value, String id) throws CommandSyntaxException {
		return state.setValue(p, p.getValue(value).orElseThrow(() -> error("argument.block.property.invalid", id, value, p.getName())));
	}
}
