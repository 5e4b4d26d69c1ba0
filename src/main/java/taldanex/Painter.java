/*
 * Both methods draw in unscaled layout units through GraphicsHelper, in the same frame as the rest
 * of the screen.
 */
package taldanex;

import main.GameCanvas;

/**
 * Draws the screen background and the soft-key bar: left, middle and right slots at the bottom.
 */
public final class Painter {

	public static void drawBackground(GraphicsHelper g) {
		g.setColor(0x203040);
		g.fillRect(0, 0, GameCanvas.width, GameCanvas.height);
	}

	public static void drawSoftKeys(GraphicsHelper g, Button left, Button middle, Button right) {
		int y = GameCanvas.height - TaldaNex.buttonHeight;
		drawKey(g, left, 0, y);
		// Subtraction binds before the shift, so the slot is centred: width 176 and buttonWidth 50
		// give x 63.
		drawKey(g, middle, GameCanvas.width - TaldaNex.buttonWidth >> 1, y);
		drawKey(g, right, GameCanvas.width - TaldaNex.buttonWidth, y);
	}

	private static void drawKey(GraphicsHelper g, Button button, int x, int y) {
		if (button != null) {
			// The button paints at its own origin; translating back afterwards keeps the next
			// slot's offset from adding to this one. A null slot is skipped.
			g.translate(x, y);
			g.setColor(0);
			button.paint(g);
			g.translate(-x, -y);
		}
	}
}
