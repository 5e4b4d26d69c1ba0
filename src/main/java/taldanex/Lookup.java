/*
 * Allocates an entries array sized by a variant code, reading codes and sizes from a static table
 * filled once at class load.
 */
package taldanex;

public final class Lookup {
    public Entry[] entries;
    // Constant table for the variant checks and array sizes
    private static int[] indices;

    private static void initIndices() {
        indices = new int[6];
        indices[0] = 8;
        indices[1] = 1;
        indices[2] = 18;
        indices[3] = 2;
        indices[4] = 10;
        indices[5] = 3;
    }

    /**
     * Codes 0, 1, 2, 3 give 8, 18, 10, 2 slots; any other code leaves entries null.
     */
    public Lookup(int b) {
        if ((b == 0)) {
            this.entries = new Entry[indices[0]];
        }
        else if ((b == indices[1])) {
            this.entries = new Entry[indices[2]];
        }
        else if ((b == indices[3])) {
            this.entries = new Entry[indices[4]];
        }
        else if ((b == indices[5])) {
            this.entries = new Entry[indices[3]];
        }
    }

    static {
        // Runs before any constructor reads the table.
        initIndices();
    }
}
