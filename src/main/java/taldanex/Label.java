/*
 * Holds a mutable pair of start and end integers plus text, with no logic.
 */
package taldanex;

public final class Label {
    public int start;
    public int end;
    public String text;
}
