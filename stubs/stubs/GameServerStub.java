package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game server. The real server is a host that cannot be had, so this one listens
 * on localhost and answers the client's messages, so that the client's read loop and handlers see
 * real replies. It is not the game's protocol, only its framing.
 *
 * Frame, both ways: tag byte, int length (big-endian), length bytes.
 * Every frame but STATUS is answered with a frame of the same tag whose data is
 * writeUTF("ok " + length); the first message (tag -27) is also answered with a text message frame
 * (tag -26, writeUTF text). The bot's requests (tags 1 to 5, ints) act on a small world, and each
 * is answered first with the player's state (tag 1: hp, level, map, task count, then each task's
 * progress, goal, map and monster), so a client that waits for the same-tag frame has it.
 *
 * Run: java stubs.GameServerStub [port]   (0 or none: any free port; the bound port is printed)
 */
public final class GameServerStub {
    public static final byte FIRST_MESSAGE = -27;
    /** Same tag as the client's Initializer.TEXT_MESSAGE. */
    public static final byte TEXT_MESSAGE = -26;
    public static final byte STATUS = 1, MENU = 2, MOVE = 3, HUNT = 4, HOME = 5;

    // The world: the player starts in map 7 with a task to hunt monster 0 three times there;
    // map 0 gives and takes tasks
    private int hp = 100, level = 1, map = 7;
    private final List<int[]> tasks = new ArrayList<>(Collections.singletonList(newTask()));

    private ServerSocket server;
    private Thread acceptThread;
    /** The connections open now. */
    public final List<Socket> clients = Collections.synchronizedList(new ArrayList<Socket>());
    /** Tags of the frames received so far, in order. */
    public final List<Byte> received = Collections.synchronizedList(new ArrayList<Byte>());

    /** Listens on 127.0.0.1 at port (0: any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this::acceptLoop, "GameServerStub");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return server.getLocalPort();
    }

    public synchronized void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            clients.clear();
        }
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket s = server.accept();
                clients.add(s);
                Thread t = new Thread(() -> serve(s), "GameServerStub-client");
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte tag = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                received.add(tag);
                if (tag >= STATUS && tag <= HOME) {
                    writeFrame(out, STATUS, play(tag, new DataInputStream(new ByteArrayInputStream(data))));
                }
                if (tag != STATUS) {
                    writeFrame(out, tag, utf("ok " + data.length));
                }
                if (tag == FIRST_MESSAGE) {
                    writeFrame(out, TEXT_MESSAGE, utf("welcome"));
                }
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static int[] newTask() {
        return new int[] { 0, 3, 7, 0 };
    }

    // Carries out a request and gives the player's state after it
    private synchronized byte[] play(byte tag, DataInputStream in) throws IOException {
        if (tag == MENU) {
            in.readInt();
            in.readInt();
            int option = in.readInt();
            if (option == 0 && tasks.isEmpty()) {
                tasks.add(newTask());
            } else if (option == 2 && !tasks.isEmpty() && tasks.get(0)[0] >= tasks.get(0)[1]) {
                tasks.remove(0);
                level++;
            }
        } else if (tag == MOVE) {
            int to = in.readInt();
            map = to >= 0 ? to : map;
        } else if (tag == HUNT) {
            int monster = in.readInt(), n = in.readInt();
            for (int[] task : tasks) {
                task[0] += task[3] == monster && task[2] == map ? n : 0;
            }
        } else if (tag == HOME) {
            map = 0;
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
        for (int value : new int[] { hp, level, map, tasks.size() }) {
            out.writeInt(value);
        }
        for (int[] task : tasks) {
            for (int value : task) {
                out.writeInt(value);
            }
        }
        return b.toByteArray();
    }

    private static byte[] utf(String text) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        new DataOutputStream(b).writeUTF(text);
        return b.toByteArray();
    }

    private static void writeFrame(DataOutputStream out, byte tag, byte[] data) throws IOException {
        out.writeByte(tag);
        out.writeInt(data.length);
        out.write(data);
    }

    public static void main(String[] args) throws Exception {
        GameServerStub stub = new GameServerStub();
        int port = stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("GameServerStub listening on 127.0.0.1:" + port);
        stub.acceptThread.join();
    }
}
