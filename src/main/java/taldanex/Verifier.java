/*
 * Maps reply codes to the pending wait and its thread. register and unregister are called around a
 * request, and complete wakes the waiter when the reply comes in. All table access takes the class
 * lock, while waking takes only the Message's own lock.
 */
package taldanex;

import java.util.Hashtable;

/**
 * Keeps, per reply code, the pending Message and the thread that waits for it.
 */
public final class Verifier {
    private static final Hashtable messages = new Hashtable();
    private static final Hashtable threads = new Hashtable();

    /** Registers the current thread as waiting for the reply with this code. */
    static synchronized Message register(int code) {
        Message m = new Message(code);
        Integer key = new Integer(code);
        // A second register with the same code replaces the first entry, and the first Message
        // stays pending until it is unregistered.
        messages.put(key, m);
        threads.put(key, Thread.currentThread());
        return m;
    }

    /** The thread that waits for the reply with this code, or null. */
    static synchronized Thread resolve(int code) {
        return (Thread) threads.get(new Integer(code));
    }

    /** Ends the wait: the message is no longer pending and no longer registered. */
    static synchronized void unregister(Message m) {
        Integer key = new Integer(m.code);
        // The identity check keeps an older request from removing a newer registration under the
        // same code.
        if (messages.get(key) == m) {
            messages.remove(key);
            threads.remove(key);
        }
        // Set in every case, so anything polling pending sees the wait as over.
        m.pending = false;
    }

    /** The reply with this code came: wakes its waiter, if any. */
    static void complete(int code) {
        Message m = find(code);
        if (m != null) {
            // Locks only the Message, not the class, so the waiter gets its lock back as soon as
            // it is notified.
            synchronized (m) {
                m.pending = false;
                m.notifyAll();
            }
        }
    }

    private static synchronized Message find(int code) {
        return (Message) messages.get(new Integer(code));
    }
}
