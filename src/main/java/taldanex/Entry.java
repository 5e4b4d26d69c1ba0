/*
 * Holds one list item (a label with key, index, code, flag and extra values) plus a
 * thread-synchronised list of text lines. A static initialiser fills a lookup table before any
 * instance is built. The constructors turn a byte code into a stored short through that table. The
 * key-based constructor also binds slot: to Slot.shared() when the key matches its key, otherwise
 * to Table.find(key). resolveSlots and clearSlot walk Table.entries to rebind or clear slots after
 * the table changes.
 */
package taldanex;

/**
 * Class to store one entry (item) of the list
 * Pairs an integer index with a string label.
 */

public final class Entry {
    public Slot slot;
    public int key;
    public String label;
    public short code;
    public boolean flag;
    public int index;
    public int extra;

    /**
     * Filled once at class load; indexes 0 to 6 give the short stored for byte codes 0 to 6, and
     * index 7 is where scans of Table.entries start.
     */
    private static int[] codes;

    public Entry() {}

    // A chat tab: its name, its kind and its lines
    public SyncVector texts = new SyncVector();

    public Entry(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public void addText(String text) {
        texts.addElement(text);
    }

    // A line from someone
    public void put(String from, String text) {
        // Stores the line as "from: text", so put("x", "hi") adds "x: hi".
        addText(from + ": " + text);
    }

    static {
        // Runs at class load, so codes is filled before any constructor or static method reads it.
        initCodes();
    }

    public static void resolveSlots() {
        // codes[7] is 0, so every element is visited; entries with the shared key keep their slot
        // and all others get a fresh Table.find result.
        for (int i = Entry.codes[7]; i < Table.entries.size(); i++) {
            Entry entry = (Entry) Table.entries.elementAt(i);
            if (entry.key == Slot.shared().key) continue;
            entry.slot = Table.find(entry.key);
        }
    }

    public Entry(int key, byte code, String label, boolean flag) {
        this.key = key;
        this.flag = flag;
        // Byte 3 stores codes[3], which is 643; any byte outside 0 to 6, negatives included,
        // leaves code at 0.
        switch (code) {
            case 0:
                this.code = (short) Entry.codes[0];
                break;
            case 1:
                this.code = (short) Entry.codes[1];
                break;
            case 2:
                this.code = (short) Entry.codes[2];
                break;
            case 3:
                this.code = (short) Entry.codes[3];
                break;
            case 4:
                this.code = (short) Entry.codes[4];
                break;
            case 5:
                this.code = (short) Entry.codes[5];
                break;
            case 6:
                this.code = (short) Entry.codes[6];
            default:
                break;
        }
        this.label = label;
        // The shared key binds to the shared instance directly rather than being looked up in the
        // table.
        if (key == Slot.shared().key) {
            this.slot = Slot.shared();
        } else {
            this.slot = Table.find(key);
        }
    }

    public static void clearSlot(int key) {
        for (int i = Entry.codes[7]; i < Table.entries.size(); i++) {
            Entry entry = (Entry) Table.entries.elementAt(i);
            // Only the first entry with a matching key is cleared, because the method returns
            // right after; later entries with the same key keep their slot.
            if (entry.key != key) continue;
            entry.slot = null;
            return;
        }
    }

    /**
     * This form leaves key at 0, slot null and flag false.
     */
    public Entry(byte code, int index, String label, int extra) {
        switch (code) {
            case 0:
                this.code = (short) Entry.codes[0];
                break;
            case 1:
                this.code = (short) Entry.codes[1];
                break;
            case 2:
                this.code = (short) Entry.codes[2];
                break;
            case 3:
                this.code = (short) Entry.codes[3];
                break;
            case 4:
                this.code = (short) Entry.codes[4];
                break;
            case 5:
                this.code = (short) Entry.codes[5];
                break;
            case 6:
                this.code = (short) Entry.codes[6];
            default:
                break;
        }
        this.label = label;
        this.index = index;
        this.extra = extra;
    }

    private static void initCodes() {
        Entry.codes = new int[8];
        Entry.codes[0] = 647;
        Entry.codes[1] = 1182;
        Entry.codes[2] = 1181;
        Entry.codes[3] = 643;
        Entry.codes[4] = 645;
        Entry.codes[5] = 676;
        Entry.codes[6] = 1119;
        // 0 & 59 evaluates to 0.
        Entry.codes[7] = 0 & 59;
    }
}
