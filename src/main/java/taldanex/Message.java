/*
 * Holds one reply wait; pending is volatile because one thread waits on it while others end it.
 */
package taldanex;

/**
 * A wait for the reply with a given code (the reply's tag); pending until the reply comes or the
 * wait ends. DelayedInterrupter reads it.
 */
public final class Message {
    public volatile boolean pending;
    public int code;

    Message(int code) {
        this.code = code;
        this.pending = true;
    }
}
