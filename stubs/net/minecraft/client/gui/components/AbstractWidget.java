// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.sounds.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public abstract class AbstractWidget {
	public boolean active = true;
	/**
	 * Position is fixed at construction here; Minecraft's widget has setX and setY.
	 */
	private final int x, y;
	protected int width, height;
	private Component message;
	private Tooltip tooltip;
	public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderWidget(graphics, mouseX, mouseY, partialTick); }
	protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
	public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
	public Tooltip getTooltip() { return tooltip; }
	public void setMessage(Component message) { this.message = message; }
	public Component getMessage() { return message; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public void onClick(double mouseX, double mouseY) { }
	public void onRelease(double mouseX, double mouseY) { }
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (button != 0 || !clicked(mouseX, mouseY)) return false;
		playDownSound(Minecraft.getInstance().getSoundManager());
		onClick(mouseX, mouseY);
		return true;
	}
	public boolean mouseReleased(double mouseX, double mouseY, int button) { if (button == 0) onRelease(mouseX, mouseY); return button == 0; }
	/**
	 * Minecraft also requires the widget to be visible; only active and the bounds decide a hit
	 * here.
	 */
	protected boolean clicked(double mouseX, double mouseY) { return active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
	public void playDownSound(SoundManager handler) { handler.play(ResourceLocation.withDefaultNamespace("ui.button.click")); }
}
