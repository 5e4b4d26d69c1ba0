package taldanex;

/**
 * Fields are public, mutable and unchecked; title and summary start null, count zero.
 */
public final class Record {
    public String title;
    public int count;
    public String summary;
}
