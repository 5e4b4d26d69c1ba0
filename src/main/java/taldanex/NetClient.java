/*
 * Owns one shared socket session and three threads: a watcher, a read loop and a write loop.
 * Outgoing messages go into a FIFO that the write loop drains and frames. Incoming frames go to a
 * per-session QueueHandler. request pairs a send with a Verifier wait that complete ends when the
 * reply arrives, or that DelayedInterrupter cuts short. close and closeSession share the instance
 * lock, and each loop keeps its own stream, so a loop from an old session cannot close a newer
 * one.
 */
package taldanex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.SocketConnection;

/**
 * The one connection to the game server. NetworkTask opens it; the write loop sends the queued
 * messages and the read loop hands the received ones to the session's QueueHandler.
 * Frame, both ways: tag byte, int length, length bytes.
 */
public final class NetClient {
    private static NetClient instance;

    public SocketConnection socket;
    public DataInputStream in;
    public DataOutputStream out;
    /**
     * While true, QueueHandler.isReady reports false.
     */
    public volatile boolean connecting;
    public volatile boolean active;
    public long connectStartTime;
    public ConnectionListener listener;
    /** Handles the messages received in the current session. */
    public volatile QueueHandler handler;

    private Thread watchThread;
    private Thread readThread;
    private Thread writeThread;
    private long lastActiveTime;
    /**
     * This is both the queue and the lock and monitor that queueMessage and writeLoop share.
     */
    private final SyncVector outgoing = new SyncVector();

    public static synchronized NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    /** Opens a connection to url ("socket://host:port") in a new thread; the listener is told. */
    public final void connect(String url) {
        // Returns at once; success or failure reaches the listener from the new thread.
        new Thread(new NetworkTask(this, url)).start();
    }

    /** Queues m for the write loop; nothing is queued while no session is active. */
    public final void send(ByteCodec m) {
        // Messages sent while no session is active are dropped, not kept for later.
        if (active) {
            queueMessage(this, m);
        }
    }

    /**
     * Sends m and waits for the reply with the same tag; DelayedInterrupter ends the wait after
     * 20 s. True when the reply came.
     */
    public final boolean request(ByteCodec m) {
        if (!active) {
            return false;
        }
        // The wait is registered before the send, so a reply that comes at once still finds it; a
        // second request with the same tag replaces this entry in Verifier's tables.
        Message wait = Verifier.register(m.tag);
        Thread timer = new Thread(new DelayedInterrupter(wait));
        timer.start();
        boolean answered = false;
        try {
            // The send happens inside the monitor, and complete must take the same monitor to
            // clear pending and notify; a reply cannot slip in between the pending check and
            // wait(), so no wake-up is lost.
            synchronized (wait) {
                send(m);
                // The loop also guards against a wake-up that comes before pending is cleared.
                while (wait.pending) {
                    wait.wait();
                }
                answered = true;
            }
        } catch (InterruptedException ignored) {
        }
        // Always runs, so pending ends up false whether the reply came or not.
        Verifier.unregister(wait);
        // With nothing pending any more, the interrupter ends at once.
        timer.interrupt();
        return answered;
    }

    /** Ends the session. */
    public final void finish() {
        close();
    }

    /** Ends the threads and the socket; the client is no longer active. */
    public final synchronized void close() {
        connecting = false;
        active = false;
        // The read thread is not interrupted here; its loop ends when its read fails.
        interrupt(watchThread);
        interrupt(writeThread);
        if (handler != null) {
            // Stops that session's worker from draining more messages.
            handler.running = false;
        }
        // Messages still queued for this session are discarded.
        outgoing.removeAllElements();
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        in = null;
        out = null;
        socket = null;
    }

    private static void interrupt(Thread t) {
        // Skips the caller, so a loop closing its own session through closeSession does not
        // interrupt itself.
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
        }
    }

    /** A loop whose stream failed closes the client, unless that session is already over. */
    private synchronized void closeSession(Object stream) {
        // The null check stops a loop with no stream from matching fields that are already null.
        if (stream != null && (stream == in || stream == out)) {
            close();
        }
    }

    private void readLoop() {
        // The stream is copied once, so the loop keeps reading this session's socket, and
        // closeSession can tell whether this session is still the current one.
        DataInputStream din = in;
        // Every session gets a fresh handler, published through the volatile field.
        QueueHandler h = new QueueHandler();
        handler = h;
        h.start();
        try {
            while (true) {
                byte tag = din.readByte();
                // A negative length throws, and like any read failure it ends the loop and closes
                // the session.
                byte[] data = new byte[din.readInt()];
                din.readFully(data);
                h.add(new ByteCodec(tag, data));
            }
        } catch (Exception e) {
            closeSession(din);
            h.running = false;
        }
    }

    private void writeLoop() {
        DataOutputStream dout = out;
        try {
            while (true) {
                ByteCodec m;
                synchronized (outgoing) {
                    // Waits while the queue is empty; an interrupt from close throws out of wait()
                    // and ends the loop.
                    while (outgoing.size() == 0) {
                        outgoing.wait();
                    }
                    m = (ByteCodec) outgoing.elementAt(0);
                    outgoing.removeElementAt(0);
                }
                // Frames as tag, length, bytes: a message with tag 5 and 3 data bytes writes 1 + 4
                // + 3 = 8 bytes.
                byte[] data = m.toByteArray();
                dout.writeByte(m.tag);
                dout.writeInt(data.length);
                dout.write(data);
                dout.flush();
            }
        } catch (Exception e) {
            // interrupted by close, or the write failed
            closeSession(dout);
        }
    }

    static void queueMessage(NetClient c, ByteCodec m) {
        synchronized (c.outgoing) {
            c.outgoing.addElement(m);
            // Wakes the write loop waiting on the empty queue.
            c.outgoing.notifyAll();
        }
    }

    static Runnable getReadLoop(final NetClient c) {
        return new Runnable() {
            public void run() {
                c.readLoop();
            }
        };
    }

    static Runnable getWriteLoop(final NetClient c) {
        return new Runnable() {
            public void run() {
                c.writeLoop();
            }
        };
    }

    static void setLastActiveTime(NetClient c, long time) {
        c.lastActiveTime = time;
    }

    static void setWatchThread(NetClient c, Thread t) {
        c.watchThread = t;
    }

    static Thread getWatchThread(NetClient c) {
        return c.watchThread;
    }

    static void setReadThread(NetClient c, Thread t) {
        c.readThread = t;
    }

    static Thread getReadThread(NetClient c) {
        return c.readThread;
    }

    static void setWriteThread(NetClient c, Thread t) {
        c.writeThread = t;
    }

    static Thread getWriteThread(NetClient c) {
        return c.writeThread;
    }
}
