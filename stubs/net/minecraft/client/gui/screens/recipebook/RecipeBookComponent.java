// Stand-in for Minecraft's RecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.resources.*;
public class RecipeBookComponent {
	public static final WidgetSprites RECIPE_BUTTON_SPRITES = new WidgetSprites(ResourceLocation.withDefaultNamespace("recipe_book/button"), ResourceLocation.withDefaultNamespace("recipe_book/button_highlighted"));
	private boolean visible;
	public void init(int width, int height, boolean widthTooNarrow, boolean open) { visible = open; }
	public boolean isVisible() { return visible; }
	public void toggleVisibility() { visible = !visible; }
	/**
	 * Empty body; Minecraft draws the book here.
	 */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
	/**
	 * Skips Minecraft's narrow-width check.
	 */
	public boolean isOffsetNextToMainGUI() { return visible; }
}
