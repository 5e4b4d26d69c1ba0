/*
 * Subclasses implement submitText, and openInput puts a text box on the display with confirm and
 * back commands that the listener handles.
 */
package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import main.GameMidlet;

/**
 * What asks for a line of text: it opens a TextBox and gets the text when it is confirmed.
 */
public abstract class TextInputOwner {
	public boolean fullScreenMode;

	public abstract void submitText(String text);

	public final TextBox openInput(String title) {
		// At most 100 characters; 0 is TextField.ANY, so any text is allowed.
		TextBox box = new TextBox(title, "", 100, 0);
		box.addCommand(new Command(Labels.confirmLabel, Command.OK, 1));
		box.addCommand(new Command(Labels.backLabel, Command.BACK, 1));
		box.setCommandListener(new TextInputListener(this, box));
		// Replaces whatever the display showed, the game canvas included.
		Display.getDisplay(GameMidlet.instance).setCurrent(box);
		return box;
	}
}
