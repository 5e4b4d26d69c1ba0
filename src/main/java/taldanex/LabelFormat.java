/*
 * A plain holder; template starts null and type 0 until set.
 */
package taldanex;

/**
 * A label template, with the value's place marked, and the type that tells how the value shows.
 */
public final class LabelFormat {
	public int type;
	public String template;
}
