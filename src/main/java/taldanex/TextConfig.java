/*
 * Holds a flat set of program-wide text settings as public static fields with no methods, so any
 * code can read or assign them directly and all of it shares one copy.
 */
package taldanex;

/**
 * Declared final, so it cannot be subclassed, and it has no instance fields, so an instance would
 * carry no state of its own.
 */
public final class TextConfig {
    /**
     * No field has an initializer, so every String and array field starts as null until some code
     * assigns it, and readers must handle that.
     */
    public static String title;
    public static String subtitle;
    /**
     * count starts at 0 and is not derived from any array length here; it changes only when
     * assigned directly.
     */
    public static int count;
    public static String message;
    public static String summary;
    /**
     * keys and values are separate arrays, and nothing here keeps their lengths equal or pairs
     * their entries.
     */
    public static String[] keys;
    public static String[] values;
    public static String prefix;
    public static String suffix;
    public static String header;
    public static String footer;
    public static String caption;
    public static String description;
    public static String[] names;
    public static String tooltip;
    public static String hint;
    public static String label;
    public static String errorText;
    public static String statusText;
    public static String helpText;
    public static String author;
    public static String[] tags;
    public static String version;
    public static String category;
    public static String region;
    public static String locale;
    public static String format;
    public static String[] options;
    public static String pattern;
    public static String url;
    public static String path;
    public static String host;
    public static String token;
    public static String[] routes;
    public static String secret;
    public static String alias;
    public static String mode;
    public static String theme;
    public static String note;
    public static String heading;
    public static String[] excludes;
    public static String banner;
    public static String remark;
    public static String[] entries;
    public static String detail;
}
