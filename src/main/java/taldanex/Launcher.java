package taldanex;

import main.GameCanvas;

public final class Launcher extends GameScreen {

    /*
     * Static Fields and Initializer
     */

    public static int counter;
    // [0] is the step added to counter per tick, [1] the limit it must pass
    private static int[] bounds;

    /*
     * Static Initializer Method
     */


    static {


        Launcher.initBounds();


    }

    private static void initBounds() {

        (Launcher.bounds = new int[2])[0] = 1;
        Launcher.bounds[1] = 5;


    }

    /*
     * Instance Methods
     */


    public final void tick() {


        int c;

        c = Launcher.counter;

        Launcher.counter = c + Launcher.bounds[0];


        // Compares the pre-step value: from 0 with step 1 and limit 5, the seventh tick is the
        // first to pass, and every later tick passes too, since nothing here resets counter.
        if (c > Launcher.bounds[1]) {

            // Both branches pause first; the check result only picks which object refreshes.
            if (Storage.loadInt(StringDecoder.decode("011B0A2B515A564509120B")) >= 0) {

                GameCanvas.resetInput();

                GameCanvas.data.show();

                return;
            }
            GameCanvas.resetInput();

            GameCanvas.state.show();

        }

    }


}
