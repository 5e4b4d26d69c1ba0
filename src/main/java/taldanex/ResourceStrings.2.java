package taldanex;

// Holds static text fields and lookup tables; they are assigned elsewhere in the class.
public final class ResourceStrings {
    /**
     * Each field here is static and not final, so any class can reassign it, and it reads as null
     * until it is set.
     */
    public static String titleText;
    public static String[] pathSegments;
    public static String summaryLine;
    /**
     * Each row is its own array, so rows can differ in length, and any single row can be null.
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
