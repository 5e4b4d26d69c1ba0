/*
 * Builds a dialog from a title, a text and two soft-key Buttons and makes it the canvas's popup,
 * which replaces any earlier popup; painting draws a white panel with both texts centred and then
 * the dialog's soft keys.
 */
package taldanex;

import main.GameCanvas;

/**
 * A dialog with a title, a text and its own soft keys, shown as the canvas's popup.
 */
public final class MessageDialog extends TaldaNex {
	public String title;
	public String text;

	public static void show(String text, String title, Button left, Button right) {
		MessageDialog dialog = new MessageDialog();
		dialog.text = text;
		dialog.title = title;
		dialog.leftButton = left;
		dialog.rightButton = right;
		GameCanvas.popup = dialog;
	}

	public void paint(GraphicsHelper g) {
		int h = TextDrawer.instance.getHeight();
		g.setColor(0xFFFFFF);
		// The panel is three text lines plus 12 pixels tall; the title goes at y 24 and the text
		// one line and 4 pixels lower.
		g.fillRect(4, 20, GameCanvas.width - 8, 3 * h + 12);
		g.setColor(0);
		TextDrawer.instance.drawText(g, title, GameCanvas.width / 2, 24, 2);
		TextDrawer.instance.drawText(g, text, GameCanvas.width / 2, 28 + h, 2);
		Painter.drawSoftKeys(g, leftButton, middleButton, rightButton);
	}
}
