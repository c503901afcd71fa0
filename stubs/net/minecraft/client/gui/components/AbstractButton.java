// Stand-in for Minecraft's AbstractButton.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
	public abstract void onPress();
	public void onClick(double mouseX, double mouseY) { onPress(); }
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Picks the sprite from active alone; Minecraft also uses a highlighted sprite when
		// hovered or focused.
		graphics.blitSprite(ResourceLocation.withDefaultNamespace(active ? "widget/button" : "widget/button_disabled"), getX(), getY(), width, height);
		graphics.drawString(getMessage(), getX(), getY(), active ? 0xFFFFFF : 0xA0A0A0);
	}
}
