/*
 * Both labels are mutable statics that other code may replace.
 */
package taldanex;

/**
 * Labels of the text input's commands.
 */
public final class Labels {
	public static String confirmLabel = "OK";
	public static String backLabel = "Back";
}
