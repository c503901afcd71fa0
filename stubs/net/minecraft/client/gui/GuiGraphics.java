// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class GuiGraphics {
	/**
	 * The calls below only append a description here; nothing is rendered, unlike Minecraft's
	 * GuiGraphics.
	 */
	public final List<String> drawn = new ArrayList<>();
	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { drawn.add("sprite " + sprite + " at " + x); }
	public void drawString(Component text, int x, int y, int color) { drawn.add("text \"" + text.getString() + "\""); }
}
