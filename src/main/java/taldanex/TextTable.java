/*
 * Holds a table of texts and names that each instance loads when built, alongside public static
 * text fields and lists that no code here assigns. Class initialization fills keyBits first, so
 * every constructor can then read both string arrays through Resources.textReader and
 * Resources.nameReader, passing keyBits[0] to each.
 */
package taldanex;

public final class TextTable {

	public static String text01;
	public static String[] textList02;

	public static String text03;
	public static String[] textList04;

	public static String text05;
	public static String[] textList06;

	public static String text07;
	
	public static String text08;
	
	public static String text09;
	
	public static String text10;
	
	public static String text11;
	
	public static String text12;
	
	public static String text13;
	
	public static String text14;
	
	public static String text15;
	
	public static String text16;
	
	public static String text17;
	
	public static String[][] table18;
	
	public static String[] textList19;
	
	public static String text20;
	
	public static String text21;
	
	public static String text22;
	
	public static String text23;
	
	public static String text24;
	
	public static String text25;
	
	public static String text26;
	
	public static String[] textList27;
	
	public static String text28;
	
	public static String text29;
	public static String text30;

	public static String[] textList31;
	
	public static String text32;
	
	public static String text33;
	
	public static String text34;
	public static String text35;
	
	public static String text36;
	
	public static String text37;
	public static String[] textList38;
	public static String[] textList39;
	public static String text40;
	public static String[] textList41;
	
	public static String text42;
	public static String text43;
	public static String text44;
	
	
	
	public byte code;

    /**
     * Stored as an int, though the constructor takes a byte and widens it on assignment.
     */
    public int kind;
    public String[] texts;
    public String[] names;
    public short[] shortValues;
    public short shortValue;
    public String[] labels;
    // Key handed to the string readers
    private static int[] keyBits;

    static {
        // Must run before any constructor, which reads keyBits[0]; an unset array would throw
        // NullPointerException there.
        initKeyBits();
    }

    public TextTable(final byte kind, final String textFile, final String nameFile, final String[] labels, final short[] shortValues, final short shortValue) {
        this.kind = kind;
        // Both readers get a file name and the same key element, so texts and names are decoded
        // with one key.
        this.texts = Resources.textReader.readStrings(textFile, TextTable.keyBits[0]);
        this.names = Resources.nameReader.readStrings(nameFile, TextTable.keyBits[0]);
        // The caller's arrays are kept by reference, so later changes to them show through this
        // table.
        this.shortValues = shortValues;
        this.shortValue = shortValue;
        this.labels = labels;
    }

    private static void initKeyBits() {
        // Only index 0 of this one-element array is read.
        TextTable.keyBits = new int[] { 155 };
    }
}
