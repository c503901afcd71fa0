// Stand-in for Minecraft's ImageButton.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public class ImageButton extends Button {
	protected final WidgetSprites sprites;
	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress onPress) {
		super(x, y, width, height, Component.empty(), onPress);
		this.sprites = sprites;
	}
	/**
	 * Ignores hover and focus, unlike Minecraft's ImageButton.
	 */
	public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.blitSprite(sprites.get(active, false), getX(), getY(), width, height); }
}
