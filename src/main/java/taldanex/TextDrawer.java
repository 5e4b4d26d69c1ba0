/*
 * Uses one shared drawer with the default font, and scales positions to the screen.
 */
package taldanex;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text in the normal font, aligned left (0), right (1) or centred (2) on x.
 */
public final class TextDrawer {
	public static TextDrawer instance = new TextDrawer();
	private final Font font = Font.getDefaultFont();

	public int getHeight() {
		return font.getHeight();
	}

	public void drawText(GraphicsHelper g, String text, int x, int y, int align) {
		g.graphics.setFont(font);
		// Only x and y are scaled, not the font, and any align other than 1 or 2 draws from the
		// left.
		g.graphics.drawString(text, x * GraphicsHelper.scale, y * GraphicsHelper.scale,
				Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}
}
