package taldanex;

public final class TextTable
{
    public int kind;
    public String[] texts;
    public String[] names;
    public short[] shortValues;
    public short shortValue;
    public String[] labels;
    // Key handed to the string readers
    private static int[] keyBits;

    static {
        initKeyBits();
    }

    public TextTable(final byte b, final String s, final String s2, final String[] labels, final short[] shortValues, final short shortValue) {
        // The byte is sign-extended, so negative kinds stay negative.
        this.kind = b;
        // Texts and names are read with the same key entry, set by the static block before any
        // instance exists.
        this.texts = Resources.textReader.readStrings(s, TextTable.keyBits[0]);
        this.names = Resources.nameReader.readStrings(s2, TextTable.keyBits[0]);
        this.shortValues = shortValues;
        this.shortValue = shortValue;
        this.labels = labels;
    }

    private static void initKeyBits() {
        TextTable.keyBits = new int[] { 155 };
    }
}
