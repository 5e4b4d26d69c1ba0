/*
 * Holds a key, value and tag in public mutable fields, next to a 38-entry int table that all
 * instances share and that the static initializer fills once when the class loads.
 */
package taldanex;

public final class IndexMap {
    private static int[] table;

    private static void initTable() {
        // Slot 0 holds -1, and slots 1 to 37 each get one fixed value from the assignments below.
        table = new int[38];
        table[0] = -1;
        table[1] = 7;
        table[2] = 0;
        table[3] = 1;
        table[4] = 2;
        table[5] = 3;
        table[6] = 4;
        table[7] = 5;
        table[8] = 6;
        table[9] = 14;
        table[10] = 8;
        table[11] = 9;
        table[12] = 10;
        table[13] = 11;
        table[14] = 12;
        table[15] = 13;
        table[16] = 20;
        table[17] = 15;
        table[18] = 16;
        table[19] = 17;
        table[20] = 18;
        table[21] = 19;
        table[22] = 24;
        table[23] = 21;
        table[24] = 22;
        table[25] = 23;
        table[26] = 36;
        table[27] = 25;
        table[28] = 26;
        table[29] = 27;
        table[30] = 28;
        table[31] = 29;
        table[32] = 30;
        table[33] = 31;
        table[34] = 32;
        table[35] = 33;
        table[36] = 34;
        table[37] = 35;
    }

    public int key;
    public int value;
    public byte tag;

    static {
        initTable();
    }

    public IndexMap(int key, int value, int tag) {
        this.key = key;
        this.value = value;
        // The cast keeps only the low 8 bits, so a tag of 300 is stored as 44.
        this.tag = (byte) tag;
    }

    /**
     * The tag stays at its default of 0.
     */
    public IndexMap(int key, int value) {
        this.key = key;
        this.value = value;
    }

    public IndexMap() {
    }
}
