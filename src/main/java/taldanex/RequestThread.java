/*
 * Runs on its own thread, sending the given screen's request object up to count times.
 */
package taldanex;

import main.GameCanvas;

public final class RequestThread
implements Runnable {
    private final GameScreen screen;
    private static int[] startIndex;

    static {
        RequestThread.initStartIndex();
    }

    RequestThread(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        try {
            // Resends the screen's request every 20 ms while the main screen stays active
            for (int i = startIndex[0]; i < this.screen.count && GameState.remaining() > 0; ++i) {
                // Checked before each send, so leaving the main screen ends the thread without one
                // more request.
                if (!(GameCanvas.current instanceof MainScreen)) {
                    return;
                }
                // send drops the request while no session is active, and the loop still counts
                // that pass.
                NetClient.getInstance().send(this.screen.request);
                // An interrupt during this sleep ends the thread through the catch below.
                Thread.sleep(20L);
            }
            return;
        }
        catch (InterruptedException e) {
            return;
        }
    }

    private static void initStartIndex() {
        startIndex = new int[1];
        // Always 0, because x & ~x clears every bit, so sending starts from the first of count
        // requests.
        RequestThread.startIndex[0] = (0x50 ^ 0xFFFFFFFF) & 0x50;
    }
}
