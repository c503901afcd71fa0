// Stand-in for Minecraft's RecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.resources.*;
public class RecipeBookComponent {
	public static final WidgetSprites RECIPE_BUTTON_SPRITES = new WidgetSprites(ResourceLocation.withDefaultNamespace("recipe_book/button"), ResourceLocation.withDefaultNamespace("recipe_book/button_highlighted"));
	private static final ResourceLocation RECIPE_BOOK_LOCATION = ResourceLocation.withDefaultNamespace("textures/gui/recipe_book.png");
	private int width;
	private int height;
	private boolean widthTooNarrow;
	private boolean visible;
	public void init(int width, int height, boolean widthTooNarrow, boolean open) {
		this.width = width;
		this.height = height;
		this.widthTooNarrow = widthTooNarrow;
		this.visible = open;
	}
	public boolean isVisible() { return visible; }
	public void toggleVisibility() { visible = !visible; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { if (visible) graphics.blit(RECIPE_BOOK_LOCATION, (width - 147) / 2 - 86, (height - 166) / 2, 1, 1, 147, 166); }
	public boolean isOffsetNextToMainGUI() { return visible && !widthTooNarrow; }
}
