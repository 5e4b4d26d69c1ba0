package taldanex;

/**
 * The shared constant pool (table, also read as constants), the lookup tables built from it, and
 * a status.
 */
public class BaseCodeTable {
	public static int[] table;
	public static int[] constants;
	public static int[] firstTable, secondTable, thirdTable, fourthTable, fifthTable, sixthTable, seventhTable;
	public int status;

	public void initialize() {
		status = table[18];
	}
}
