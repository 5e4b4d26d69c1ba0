package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.GameCanvas;
import main.GameMidlet;

// classe che rappresenta un link tra l'input cmq da tastiera e il gioco
public final class TextInputListener implements CommandListener {
      /**
       * Single element set to 1 at class load, so fullscreen starts enabled.
       */
      private static int[] fullScreen;     //modalita' fullscreen (diverso da 0 = attiva)
      private TextInputOwner owner;
      private final TextBox textBox;   //contiene il testo inserito

      static {
            initFullScreen();
      }

      // si crea un istanza di TextInputListener ottenendo  un riferimento al contenitore di tale istanza e al textbox tramite cui andiamo a ricevere l'input
      TextInputListener(TextInputOwner owner, TextBox textBox) {

            this.owner = owner;
            this.textBox = textBox;
      }

      @Override
      //alla conferma passa il testo inserito al contenitore, poi torna alla schermata principale e ripristina la modalita' fullscreen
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
