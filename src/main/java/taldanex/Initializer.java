/*
 * Decodes server messages by tag as ByteCodec reads them. A text message goes to Hero, and a
 * status message updates the Player, its tasks and the current map id. Every tag then frees any
 * request waiting on it through Verifier, after its data has been applied.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Sees every message read from the server (ByteCodec's reading constructor calls it).
 */
public final class Initializer {
    /** Tag of a server text message; its data is one writeUTF string. */
    public static final byte TEXT_MESSAGE = -26;

    static void initialize(byte tag, byte[] data) {
        if (tag == TEXT_MESSAGE) {
            try {
                // readUTF reads a two-byte length and then that many modified UTF-8 bytes.
                Hero.onServerMessage(new DataInputStream(new ByteArrayInputStream(data)).readUTF());
            } catch (IOException ignored) {
            }
        }
        if (tag == GameActions.STATUS) {
            readStatus(new DataInputStream(new ByteArrayInputStream(data)));
        }
        // A request waiting for a reply with this tag gets it.
        Verifier.complete(tag);
    }

    // The player's state: hp, level, current map, then each task's progress, goal, map and
    // monster. Tasks are updated in place, so a task the bot holds sees its progress.
    private static void readStatus(DataInputStream in) {
        Player player = Player.getInstance();
        try {
            // Fields apply as they are read; if the data runs out, those read before stay changed.
            player.hp = in.readInt();
            player.level = in.readInt();
            MapManager.currentMapId = in.readInt();
            int count = in.readInt();
            // Resizing and filling happen under the vector's lock, so code that also locks it
            // never sees a half-rebuilt list.
            synchronized (player.tasks) {
                // Extra held tasks are cut off first: with 5 held and a count of 3, tasks 0 to 2
                // are reused and 3 and 4 dropped.
                player.tasks.setSize(Math.min(count, player.tasks.size()));
                for (int i = 0; i < count; i++) {
                    Task task = i < player.tasks.size() ? (Task) player.tasks.elementAt(i) : new Task();
                    task.progress = in.readInt();
                    task.goal = in.readInt();
                    task.mapId = in.readInt();
                    task.monsterId = in.readInt();
                    // A new task is appended exactly when it falls just past the end: with 2 held
                    // and a count of 4, i=2 and i=3 each add one.
                    if (i == player.tasks.size()) {
                        player.tasks.addElement(task);
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }
}
