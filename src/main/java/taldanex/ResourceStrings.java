/*
 * Serves as a shared holder of text values. It declares only static, non-final fields of types
 * String, String[], String[][] and int[]. None has an initializer, so each reads as null until
 * code in another class assigns it. Every field except one is public, so any class can read or
 * overwrite it at any time.
 */
package taldanex;

/**
 * Because the class is final it cannot be subclassed, and an instance would carry no state since
 * every field is static.
 */
public final class ResourceStrings {
	public static String value01;
	public static String value02;
	public static String value03;
	public static String value04;
	public static String value05;
	
	/**
	 * An array field holds only a reference, and no length is fixed here; indexing it before
	 * assignment throws NullPointerException.
	 */
	public static String[] list06;
	
	public static String value07;
	public static String value08;
	public static String value09;
	
	public static String[] list10;
	
	public static String value11;
	public static String value12;
	public static String value13;
	public static String value14;
	public static String value15;
	public static String value16;
	public static String value17;
	public static String value18;
	public static String value19;
	public static String value20;
	
	public static String[] list21;
	public static String[] list22;
	
	public static String value23;
	public static String value24;
	public static String value25;
	public static String value26;
	public static String value27;
	public static String value28;
	public static String value29;
	public static String value30;
	public static String value31;
	public static String value32;
	public static String value33;
	public static String value34;
	public static String value35;
	public static String value36;
	public static String value37;
	public static String value38;
	public static String value39;
	public static String[] list40;
	
	public static String value41;
	public static String value42;
	public static String value43;
	public static String value44;
	public static String value45;

    /**
     * Like the numbered fields above, these are plain non-volatile statics with no locking, so a
     * write made on one thread is not guaranteed to become visible to readers on another thread.
     */
    public static String titleText;
    public static String[] pathSegments;
    public static String summaryLine;
    /**
     * A two-dimensional array in Java is an array of row arrays, so rows may differ in length and
     * any single row may itself be null.
     */
    public static String[][] gridRows;
    public static String errorMessage;
    public static String localeCode;
    public static String versionTag;
    public static String checksumHex;
    public static String[] tagList;
    public static String footerText;
    private static int[] db;
    public static String[] optionNames;
    public static String[] menuLabels;
    public static String[] dialogLabels;
    public static String statusText;
    public static String headerText;
    public static String captionText;
    public static String hintText;
    public static String promptText;
    public static String noticeText;
    public static String[] messageLines;
    public static String detailText;
    public static String[] columnNames;
    public static String[] rowNames;
    public static String[] keyNames;
    public static String nameText;
    public static String descriptionText;
    public static String labelText;
    public static String valueText;
    public static String prefixText;
    public static String suffixText;
    public static String separatorText;
    public static String formatText;
    public static String patternText;
    public static String commandText;
    public static String statusCode;
    public static String commandLine;
    public static String pathText;
    public static String fileName;
    public static String typeName;
    public static String keyName;
    public static String[] entryNames;
    public static String tooltipText;
    public static String warningText;
    public static String confirmText;
    public static String[] itemNames;
}
