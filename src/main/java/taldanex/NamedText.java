package taldanex;

/**
 * Plain holder pairing a name and text with a count.
 */
public final class NamedText {
    public String name;
    public String text;
    public int count;
}
