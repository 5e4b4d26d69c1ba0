/*
 * Runs on its own thread, checking the task's client every 100 ms.
 */
package taldanex;

/**
 * Gives up a connection attempt that is still under way TIMEOUT ms after connectStartTime: closes
 * the client and tells the listener. Ends once the attempt is over (close interrupts it).
 */
public final class ConnectionWatcher implements Runnable {
    private static final long TIMEOUT = 15000L;
    private final NetworkTask task;

    ConnectionWatcher(NetworkTask task) {
        this.task = task;
    }

    public final void run() {
        NetClient client = task.client;
        // Marks that the attempt was seen under way, so the watcher waits while one has not begun
        // yet and ends once it is over.
        boolean seen = false;
        try {
            while (true) {
                Thread.sleep(100L);
                if (client.connecting) {
                    seen = true;
                    // An attempt started at 1000 ms fails at the first check at or after 16000 ms.
                    if (System.currentTimeMillis() - client.connectStartTime >= TIMEOUT) {
                        // Closed before the listener hears, so onConnectFailed sees the client
                        // already down.
                        client.close();
                        if (client.listener != null) {
                            client.listener.onConnectFailed();
                        }
                        return;
                    }
                } else if (seen || client.active) {
                    // connected, or the attempt already failed
                    return;
                }
            }
        } catch (InterruptedException ignored) {
        }
    }
}
