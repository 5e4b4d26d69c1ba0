package taldanex;

/**
 * Pairs an integer index with a string label.
 */
public final class Entry {
    /**
     * Defaults are a null label and index 0 until assigned.
     */
    public String label;
    public int index;
}
