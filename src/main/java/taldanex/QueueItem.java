/*
 * Wraps one received message and never changes it.
 */
package taldanex;

/**
 * One received message waiting in a QueueWorker's queue.
 */
public final class QueueItem {
    public final ByteCodec message;

    QueueItem(ByteCodec message) {
        this.message = message;
    }
}
