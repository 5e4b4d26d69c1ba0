/*
 * The read loop adds each frame as a QueueItem to the worker; the worker calls handle while
 * running is true. close and a failed read clear running to end it.
 */
package taldanex;

/**
 * Handles the messages received in one session: its QueueWorker thread drains them while running.
 * Handling keeps the last message and counts them.
 */
public final class QueueHandler {
    public volatile boolean running;
    public int count;
    public ByteCodec last;
    private final QueueWorker worker = new QueueWorker(this);

    /** Nothing is handled while the connection is still being set up. */
    static boolean isReady(QueueHandler h) {
        // Reads only the shared client's connecting flag; h is not consulted.
        return !NetClient.getInstance().connecting;
    }

    static void handle(QueueHandler h, QueueItem item) {
        // Locked so last and count always change together.
        synchronized (h) {
            h.last = item.message;
            h.count++;
        }
    }

    void start() {
        // Set before the thread starts, so the worker sees true from its first check.
        running = true;
        new Thread(worker).start();
    }

    void add(ByteCodec m) {
        worker.add(new QueueItem(m));
    }
}
