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
                Hero.onServerMessage(new DataInputStream(new ByteArrayInputStream(data)).readUTF());
            } catch (IOException ignored) {
            }
        }
        // A request waiting for a reply with this tag gets it.
        Verifier.complete(tag);
    }
}
