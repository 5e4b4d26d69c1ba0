/*
 * Runs NetClient against GameServerStub over loopback. One test connects directly and checks the
 * first frame, the echo and welcome text reaching the handler, and a request answered by tag.
 * Another connects twice through main-screen action 2 and checks that the first session ends. The
 * last connects to a closed port. NetClient is a singleton shared by all tests, so tearDown closes
 * it and stops the server after each one. All results arrive asynchronously, so every check goes
 * through waitFor.
 */
package taldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

import main.GameMidlet;
import stubs.GameServerStub;

/**
 * NetClient against the localhost stand-in server. Connector.open("socket://...") needs no setup
 * here: microemu-cldc's Connector falls back to its own socket implementation in a plain JVM.
 */
public class NetClientTest {
    /**
     * Set only by the tests that start a server; it stays null in failedConnect, hence the null
     * check in tearDown.
     */
    private GameServerStub stub;

    static class Listener implements ConnectionListener {
        /**
         * These flags are set by the client off the test thread, and volatile makes the writes
         * visible to waitFor's polling.
         */
        volatile boolean connected;
        volatile boolean failed;

        public void onConnected() {
            connected = true;
        }

        public void onConnectFailed() {
            failed = true;
        }
    }

    interface Condition {
        boolean holds();
    }

    /**
     * Checks the condition every 10 ms for up to 5 s and returns false on timeout instead of
     * throwing, so each assertTrue reports its own message.
     */
    static boolean waitFor(Condition c) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000L;
        while (!c.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10L);
        }
        return true;
    }

    @After
    public void tearDown() {
        // The client is closed before the server stops, so its read loop ends before the
        // server-side sockets go away.
        NetClient.getInstance().close();
        if (stub != null) {
            stub.stop();
        }
    }

    @Test(timeout = 15000)
    public void connectSendReceive() throws Exception {
        stub = new GameServerStub();
        // Port 0 lets the server bind any free port; the bound port it returns builds the socket
        // URL.
        int port = stub.start(0);
        final NetClient client = NetClient.getInstance();
        final Listener listener = new Listener();
        client.listener = listener;
        client.connect("socket://127.0.0.1:" + port);

        assertTrue("onConnected", waitFor(() -> listener.connected));
        assertTrue(client.active);
        assertTrue("first message at the server", waitFor(() -> stub.received.contains((byte) -27)));
        // The echo of -27 and the text message came back through the read loop to the handler.
        assertTrue("answer handled", waitFor(() -> client.handler != null && client.handler.count >= 2));
        QueueHandler h = client.handler;
        synchronized (h) {
            assertEquals(Initializer.TEXT_MESSAGE, h.last.tag);
            assertEquals("welcome", h.last.getDataInput().readUTF());
        }

        // A request waits for the reply with its tag.
        ByteCodec m = new ByteCodec((byte) 9);
        m.getDataOutput().writeUTF("hi");
        // request sends the frame and returns true once a reply with the same tag, 9, has come
        // back.
        assertTrue("reply to request", client.request(m));
        assertTrue(stub.received.contains((byte) 9));
        assertTrue(waitFor(() -> client.handler.count >= 3));
        synchronized (h) {
            assertEquals(9, h.last.tag);
            // writeUTF("hi") writes a two-byte length and two bytes, so the server's "ok " +
            // length reply reads "ok 4".
            assertEquals("ok 4", h.last.getDataInput().readUTF());
        }
    }

    @Test(timeout = 15000)
    public void connectingAgainEndsTheOpenSession() throws Exception {
        final MainScreen screen = Emulator.start();
        stub = new GameServerStub();
        // The port and host are set on GameMidlet, so that main-screen action 2 connects to this
        // server.
        GameMidlet.currentPort = stub.start(0);
        GameMidlet.serverHost = "127.0.0.1";
        screen.handle(2, null);
        assertTrue(waitFor(() -> "Connected".equals(screen.status) && stub.received.contains((byte) -27)));
        screen.handle(2, null);
        // The second connect sends a second -27 first message, and the first connection then
        // closes, leaving one client at the server.
        assertTrue(waitFor(() -> Collections.frequency(stub.received, (byte) -27) == 2));
        assertTrue("one connection stays", waitFor(() -> stub.clients.size() == 1));
    }

    @Test(timeout = 15000)
    public void failedConnect() throws Exception {
        // Binds a free loopback port and releases it at once, so a connection to it is refused and
        // the failure path runs.
        ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = s.getLocalPort();
        s.close();
        final NetClient client = NetClient.getInstance();
        final Listener listener = new Listener();
        client.listener = listener;
        client.connect("socket://127.0.0.1:" + port);

        assertTrue("onConnectFailed", waitFor(() -> listener.failed));
        assertFalse(listener.connected);
        assertFalse(client.active);
        // After a failure neither active nor connecting stays set, so a later connect starts from
        // a clean state.
        assertFalse(client.connecting);
    }
}
