// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.sounds.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public abstract class AbstractSliderButton extends AbstractWidget {
	protected double value;
	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.value = value;
	}
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.blitSprite(ResourceLocation.withDefaultNamespace("widget/slider"), getX(), getY(), width, height);
		graphics.blitSprite(ResourceLocation.withDefaultNamespace("widget/slider_handle"), getX() + (int) (value * (width - 8)), getY(), 8, height);
		graphics.drawString(getMessage(), getX(), getY(), active ? 0xFFFFFF : 0xA0A0A0);
	}
	/**
	 * Only a click moves the handle here; Minecraft's slider also follows mouse drags and arrow
	 * keys.
	 */
	public void onClick(double mouseX, double mouseY) { setValue((mouseX - (getX() + 4)) / (width - 8)); }
	private void setValue(double value) {
		double old = this.value;
		this.value = Math.clamp(value, 0.0, 1.0);
		if (old != this.value) applyValue();
		updateMessage();
	}
	public void playDownSound(SoundManager handler) { }
	public void onRelease(double mouseX, double mouseY) { super.playDownSound(Minecraft.getInstance().getSoundManager()); }
	protected abstract void updateMessage();
	protected abstract void applyValue();
}
