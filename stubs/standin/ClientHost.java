// Stand-in for Minecraft's integrated client: client level copy, renderer printing, screens and their words.
package standin;
import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import io.github.torvono.theyrecoming.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.recipebook.*;
import net.minecraft.client.gui.screens.worldselection.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
public final class ClientHost {
	private static final ResourceLocation MOON_LOCATION = ResourceLocation.withDefaultNamespace("textures/environment/moon_phases.png");
	/**
	 * Screens are laid out for this fixed size rather than the window's scaled size.
	 */
	private static final int WIDTH = 427, HEIGHT = 240;
	private static final Map<EntityType<?>, LivingEntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
	private static final Map<Integer, Entity> copies = new HashMap<>();
	private static final List<AbstractWidget> widgets = new ArrayList<>();
	private static MinecraftServer server;
	private static String playerName;
	private static Minecraft minecraft;
	private static String screen;
	private static RecipeBookComponent recipeBook;
	private static long clockMs;
	public static void start(MinecraftServer s, ServerPlayer player) {
		server = s;
		playerName = player.getScoreboardName();
		minecraft = new Minecraft();
		minecraft.level = new ClientLevel(Level.OVERWORLD);
		minecraft.player = new LocalPlayer(minecraft.level, playerName);
		// Only these five mob types get renderers, so frame lists no other entity.
		register(EntityType.CREEPER, CreeperRenderer::new);
		register(EntityType.ZOMBIE, ZombieRenderer::new);
		register(EntityType.ZOMBIE_VILLAGER, ZombieVillagerRenderer::new);
		register(EntityType.SKELETON, SkeletonRenderer::new);
		register(EntityType.ENDERMAN, EndermanRenderer::new);
		copyFromServer();
	}
	private static <T extends LivingEntity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { renderers.put(type, provider.create(new EntityRendererProvider.Context())); }
	public static void tick() {
		if (minecraft == null) return;
		copyFromServer();
		minecraft.getMusicManager().tick();
		minecraft.level.tick(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent.Post());
		// The timer moves a fixed 50 ms per tick instead of following wall-clock time.
		clockMs += 50;
		minecraft.getTimer().advanceTime(clockMs);
	}
	private static void copyFromServer() {
		ClientLevel level = minecraft.level;
		ServerLevel serverLevel = server.getLevel(level.dimension());
		ServerPlayer player = server.getPlayerList().getPlayerByName(playerName);
		level.setDayTime(serverLevel.getDayTime());
		if (player == null || player.level() != serverLevel) return;
		minecraft.player.setPos(player.getX(), player.getY(), player.getZ());
		Map<Integer, Entity> seen = new HashMap<>();
		// Non-player entities within 64 blocks are mirrored by saving and loading their NBT every
		// tick, where a real client is fed by tracking packets, and copies of entities no longer
		// seen are discarded.
		for (Entity entity : serverLevel.getEntities().getAll()) {
			if (entity instanceof Player || entity.isRemoved() || entity.distanceTo(player) > 64.0F) continue;
			Entity copy = copies.get(entity.getId());
			if (copy == null && (copy = entity.getType().create(level)) != null) level.addFreshEntity(copy);
			if (copy == null) continue;
			copy.load(entity.saveWithoutId(new CompoundTag()));
			seen.put(entity.getId(), copy);
		}
		copies.forEach((id, e) -> { if (!seen.containsKey(id)) e.discard(); });
		copies.clear();
		copies.putAll(seen);
	}
	public static List<String> handle(String word, String args) {
		if (minecraft == null) return null;
		String[] a = args.trim().split("\\s+");
		try {
			return switch (word) {
				case "frame" -> frame();
				case "screen" -> openScreen(a[0]);
				case "click", "drag" -> act(Integer.parseInt(a[0]), word.equals("drag") ? Double.parseDouble(a[1]) : Double.NaN);
				default -> null;
			};
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			return List.of("Usage: " + word + (word.equals("drag") ? " <n> <value>" : " <n>"));
		}
	}
	private static List<String> frame() {
		List<String> out = new ArrayList<>();
		ClientLevel level = minecraft.level;
		minecraft.getTimer().advanceTime(clockMs);
		out.add(String.format(Locale.ROOT, "sky darkness %.4f (day time %d, moon phase %d)", level.getSkyDarken(0.0F), level.getDayTime(), level.getMoonPhase()));
		RenderSystem.setShaderTexture(0, MOON_LOCATION);
		out.add("moon texture " + RenderSystem.getShaderTexture(0));
		for (Entity entity : level.entitiesForRendering()) {
			LivingEntityRenderer<?, ?> renderer = renderers.get(entity.getType());
			if (renderer == null) continue;
			List<String> drawn = new ArrayList<>();
			render(renderer, (LivingEntity) entity, type -> { drawn.add(type.toString()); return new VertexConsumer() { }; });
			out.add(String.format(Locale.ROOT, "%s at %.1f %.1f %.1f (%s): %s", EntityType.getKey(entity.getType()), entity.getX(), entity.getY(), entity.getZ(),
					renderer.getClass().getSimpleName(), drawn.isEmpty() ? "no eyes" : String.join(", ", drawn)));
		}
		out.add(String.format(Locale.ROOT, "fog %.4f", TheyreComingClient.Client.getFogAmount()));
		out.add("music " + (minecraft.getMusicManager().isPlayingMusic() ? "on" : "stopped"));
		return out;
	}
	@SuppressWarnings("unchecked")
	private static <T extends LivingEntity> void render(LivingEntityRenderer<?, ?> renderer, LivingEntity entity, MultiBufferSource buffers) { ((LivingEntityRenderer<T, ?>) renderer).render((T) entity, entity.getYRot(), 0.0F, new PoseStack(), buffers, 15728880); }
	private static List<String> openScreen(String name) {
		widgets.clear();
		recipeBook = null;
		screen = name;
		List<String> out = new ArrayList<>();
		switch (name) {
			case "video" -> widgets.add(minecraft.options.gamma().createButton(minecraft.options, WIDTH / 2 - 155, 40, 150));
			case "options" -> widgets.add(new CycleButton<>(WIDTH / 2 - 155, 48, 150, 20, Component.translatable("options.difficulty"),
					Arrays.asList(Difficulty.values()), server.getWorldData().getDifficulty(), Difficulty::getDisplayName, d -> (Tooltip) null,
					(button, value) -> server.setDifficulty(value, false)));
			case "create_world" -> out.add("difficulty " + new WorldCreationUiState().getDifficulty().getDisplayName().getString());
			case "inventory" -> {
				recipeBook = new RecipeBookComponent();
				recipeBook.init(WIDTH, HEIGHT, WIDTH < 379, true);
				widgets.add(new ImageButton(leftPos() + 104, HEIGHT / 2 - 22, 20, 18, RecipeBookComponent.RECIPE_BUTTON_SPRITES, button -> recipeBook.toggleVisibility()));
			}
			default -> {
				screen = null;
				return List.of("Unknown screen: " + name);
			}
		}
		out.add(0, "screen " + name);
		for (int i = 0; i < widgets.size(); i++) out.add(describe(i));
		if (recipeBook != null) out.addAll(describeRecipeBook());
		return out;
	}
	private static int leftPos() { return recipeBook.isOffsetNextToMainGUI() ? 177 + (WIDTH - 176 - 200) / 2 : (WIDTH - 176) / 2; }
	private static String describe(int i) {
		AbstractWidget widget = widgets.get(i);
		GuiGraphics graphics = new GuiGraphics();
		widget.render(graphics, -1, -1, 0.0F);
		Tooltip tooltip = widget.getTooltip();
		TextColor color = widget.getMessage().getStyle().getColor();
		return "#" + i + " " + widget.getClass().getSimpleName() + " \"" + widget.getMessage().getString() + "\"" + (color == null ? "" : " (" + color + ")")
				+ " active=" + widget.active + " tooltip=" + (tooltip == null ? "none" : "\"" + tooltip.message.getString() + "\"") + drawn(graphics);
	}
	private static String drawn(GuiGraphics g) { return " drawn=" + (g.drawn.isEmpty() ? "nothing" : String.join(", ", g.drawn)); }
	private static List<String> describeRecipeBook() {
		GuiGraphics graphics = new GuiGraphics();
		recipeBook.render(graphics, -1, -1, 0.0F);
		return List.of("recipe book " + (recipeBook.isVisible() ? "open" : "closed") + drawn(graphics),
				"recipe book offset next to main GUI " + recipeBook.isOffsetNextToMainGUI() + ", leftPos " + leftPos());
	}
	private static List<String> act(int n, double value) {
		if (n < 0 || n >= widgets.size()) return List.of("No widget #" + n);
		AbstractWidget widget = widgets.get(n);
		double x = Double.isNaN(value) ? widget.getX() + widget.getWidth() / 2.0 : widget.getX() + 4 + value * (widget.getWidth() - 8);
		double y = widget.getY() + widget.getHeight() / 2.0;
		List<ResourceLocation> sounds = minecraft.getSoundManager().played;
		sounds.clear();
		widget.mouseClicked(x, y, 0);
		// A drag is a single press and release at the point set by value, with no mouseDragged
		// calls between.
		widget.mouseReleased(x, y, 0);
		List<String> out = new ArrayList<>();
		out.add(describe(n));
		switch (screen) {
			case "video" -> out.add("option gamma " + minecraft.options.gamma().get());
			case "options" -> out.add("difficulty " + server.getWorldData().getDifficulty().getDisplayName().getString());
			case "inventory" -> out.addAll(describeRecipeBook());
			default -> { }
		}
		out.add("sound " + (sounds.isEmpty() ? "none" : sounds.toString()));
		return out;
	}
}
