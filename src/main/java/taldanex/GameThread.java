/*
 * Loads the level at a given slot on a thread, announces it to the registry's handlers, then
 * starts music if it is enabled and tells the canvas that loading ended.
 */
package taldanex;

import main.GameCanvas;

public final class GameThread
implements Runnable {
    private final int slot;
    private static int[] state;

    static {
        GameThread.initState();
    }

    private static void initState() {
        // Holds 0 and 1: the lowest index, the offset below the list size, and the value that
        // makes the loading flag false.
        state = new int[2];
        GameThread.state[0] = 0;
        GameThread.state[1] = 1;
    }

    GameThread( int slot) {
        this.slot = slot;
    }

    @Override
    public final void run() {
        try {
            int index;
            // Clamp the requested slot into the range of available levels
            if ((index = this.slot) < 0) {
                index = state[0];
            }
            if (index >= LevelManager.levels.size()) {
                // For example, slot 7 with five levels loads index 4.
                index = LevelManager.levels.size() - state[1];
            }
            LevelManager.loadLevel(index);
            // The registry's handlers hear of the level: the event's code is its index
            HandlerRegistry.dispatcher.dispatchFirst(new Event(index, new Payload(LevelManager.current)), index, 0);
        }
        catch (Exception e) {
            // A failed load or dispatch is only printed, so the steps below still run.
            e.printStackTrace();
        }
        System.gc();
        if (Options.getInstance().musicEnabled) {
            MusicPlayer.getInstance().play();
        }
        GameCanvas.onLoadFinished();
        GameCanvas.loading = state[0] != 0;
    }
}
