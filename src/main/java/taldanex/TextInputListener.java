package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.GameCanvas;
import main.GameMidlet;

// Links the keyboard input typed in a text box to the game
public final class TextInputListener implements CommandListener {
      /**
       * Single element set to 1 at class load, so fullscreen starts enabled.
       */
      private static int[] fullScreen;     // full screen mode (nonzero = on)
      private TextInputOwner owner;
      private final TextBox textBox;   // holds the typed text

      static {
            initFullScreen();
      }

      // Takes the owner that gets the text and the text box that the input is typed in
      TextInputListener(TextInputOwner owner, TextBox textBox) {

            this.owner = owner;
            this.textBox = textBox;
      }

      @Override
      // On confirm the typed text goes to the owner; then the game screen returns in full screen mode
      public final void commandAction(Command command, Displayable displayable) {
            // Only a label equal to the confirm label submits; any other command discards the
            // typed text.
            if (command.getLabel().equals(Labels.confirmLabel)) {
                  owner.submitText(textBox.getString());
            }
            // This runs for every command.
            Display.getDisplay(GameMidlet.instance)
                    .setCurrent(GameCanvas.instance);
            GameCanvas.instance
                    .setFullScreenMode(fullScreen[0]!=0);
            // Keeps the owner's flag matching the mode just applied to the screen.
            owner.fullScreenMode = (fullScreen[0]!=0);
      }
      private static void initFullScreen() {
            (fullScreen = new int[1])[0]=1;
      }


}
