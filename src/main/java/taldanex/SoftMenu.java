/*
 * Keeps one shared set of three soft keys, made on first use, and marks it active when shown.
 */
package taldanex;

/**
 * Soft keys that stand in for the screen's own while active.
 */
public final class SoftMenu {
	private static SoftMenu instance;
	public boolean active;
	public Button leftButton;
	public Button middleButton;
	public Button rightButton;

	public static SoftMenu getInstance() {
		if (instance == null) {
			instance = new SoftMenu();
		}
		return instance;
	}

	public final void show(Button left, Button middle, Button right) {
		leftButton = left;
		middleButton = middle;
		rightButton = right;
		// Only this sets active, and nothing shown clears it, so once shown the menu stays active.
		active = true;
	}
}
