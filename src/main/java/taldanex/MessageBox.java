/*
 * Shows at most one box at a time through the static current, which the game draws while it is
 * set; pressing OK clears it.
 */
package taldanex;

import main.GameCanvas;

/**
 * A message shown over the screen until its one (middle) button closes it.
 */
public final class MessageBox implements Callback {
	public static MessageBox current;
	public Button button;
	public String text;

	public MessageBox(String text) {
		this.text = text;
		this.button = new Button("OK", this, 1, null);
	}

	public final void handle(int msgId, Object data) {
		// Clears whichever box is current, whatever the message id.
		current = null;
	}

	public final void paint(GraphicsHelper g) {
		// The box is one text line plus 8 pixels tall and ends at the vertical middle: with height
		// 200 and a 16-pixel font it spans y 76 to 100.
		int h = TextDrawer.instance.getHeight() + 8;
		g.setColor(0xFFFFFF);
		g.fillRect(4, GameCanvas.height / 2 - h, GameCanvas.width - 8, h);
		g.setColor(0);
		g.drawRect(4, GameCanvas.height / 2 - h, GameCanvas.width - 8, h);
		TextDrawer.instance.drawText(g, text, GameCanvas.width / 2, GameCanvas.height / 2 - h + 4, 2);
	}
}
