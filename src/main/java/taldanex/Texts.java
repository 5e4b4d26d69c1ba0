/*
 * Holds the chat tab labels as shared arrays in pairs of tab name and first line, plus the line
 * for a new tab.
 */
package taldanex;

/**
 * Names and first lines of the chat tabs, and the line a new tab starts with.
 */
public final class Texts {
	public static String[] mainLabels = { "All", "Welcome" };
	public static String[] menuLabels = { "Team", "Team talk" };
	public static String[] settingLabels = { "System", "Server", "Bot", "Level" };
	public static String[] extraLabels = { "Private", "Whispers" };
	public static String defaultText = "New tab";
}
