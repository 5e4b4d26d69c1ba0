/*
 * As a Runnable, loops while the owner's running flag stays set and, whenever the owner reports
 * ready, removes queued items in insertion order and passes each to the owner's handler. Other
 * threads feed it through add, and clear drops pending items.
 */
package taldanex;

public final class QueueWorker implements Runnable {
    private static int[] index;
    private SyncVector queue;
    private QueueHandler owner;

    private static void initIndex() {
        index = new int[1];
        index[0] = 0;
    }

    public final void clear() {
        queue.removeAllElements();
    }

    @Override
    public final void run() {
        try {
            while (true) {
                if (!owner.running) {
                    break;
                }
                if (QueueHandler.isReady(owner)) {
                    // Drain the queue, always taking the head element.
                    while (queue.size() > 0) {
                        QueueItem item = (QueueItem) queue.elementAt(index[0]);
                        queue.removeElementAt(index[0]);
                        QueueHandler.handle(owner, item);
                    }
                }
                // Sleeping 10 ms between passes keeps the loop from spinning; an interrupt during
                // the sleep ends run quietly.
                Thread.sleep(10L);
            }
        } catch (InterruptedException ignored) {
        }
    }

    public final void add(QueueItem item) {
        queue.addElement(item);
    }

    public QueueWorker(QueueHandler owner) {
        this.owner = owner;
        this.queue = new SyncVector();
    }

    static {
        initIndex();
    }
}
