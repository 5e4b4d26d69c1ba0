/*
 * Holds a list of Buttons and the selected index, and the game loop calls update and paint on it.
 * setItems opens it and puts its Select and Back buttons into the shared SoftMenu. The Select
 * button routes to handle(1), as a fire press does, which performs the selected Button; the Back
 * button routes to handle(2), which only clears showing. paint also sets each Button's bounds, so
 * a tap is tested against the rows from the latest paint.
 */
package taldanex;

import main.GameCanvas;

/**
 * A list of buttons, one a row: the arrows move the selection, fire or the left soft key chooses,
 * the right soft key closes it, and a tap on a row chooses that row. While it shows, its two soft
 * keys stand in the screen's through the SoftMenu.
 */
public final class Menu implements Callback {
	public SyncVector items = new SyncVector();
	public int selectedIndex;
	public boolean showing;
	/**
	 * Message id 1 in handle; the id is what tells this button apart from backButton, since both
	 * call back into this menu.
	 */
	private final Button selectButton = new Button("Select", this, 1, null);
	private final Button backButton = new Button("Back", this, 2, null);

	public final void setItems(SyncVector list) {
		items = list;
		// Selection always restarts at the first row, even when the same list is set again.
		selectedIndex = 0;
		showing = true;
		SoftMenu.getInstance().show(selectButton, null, backButton);
	}

	public final void handle(int msgId, Object data) {
		// An index outside the list does nothing, which covers an empty list.
		if (msgId == 1 && selectedIndex >= 0 && selectedIndex < items.size()) {
			((Button) items.elementAt(selectedIndex)).perform();
		} else if (msgId == 2) {
			showing = false;
		}
	}

	public final void update() {
		boolean[] keys = GameCanvas.keys;
		if (keys[2] || keys[8]) {
			// Wraps both ways: with 3 items, up from 0 gives (0 + 2) % 3 = 2 and down from 2 gives
			// 3 % 3 = 0; Math.max keeps the divisor at least 1 when the list is empty.
			selectedIndex = (selectedIndex + (keys[2] ? items.size() - 1 : 1)) % Math.max(1, items.size());
			// Both keys are cleared, so one press moves one row and pressing both at once counts
			// as a single up.
			keys[2] = keys[8] = false;
		}
		if (keys[5]) {
			// Cleared before handling, so the chosen Button's action runs once per press.
			keys[5] = false;
			handle(1, null);
		}
		// showing is checked on every pass, so once a button closes the menu the rest are not
		// updated in that frame.
		for (int i = 0; i < items.size() && showing; i++) {
			((Button) items.elementAt(i)).update();
		}
	}

	// Rows start 8 pixels down and are one button height apart, or closer where that would reach the
	// soft-key bar; buttons keep their row as position
	public final void paint(GraphicsHelper g) {
		// For example, with height 160, buttonHeight 20 and 10 items, (160 - 20 - 8) / 10 = 13, so
		// rows are 13 pixels instead of 20.
		int rowHeight = Math.min(TaldaNex.buttonHeight,
				(GameCanvas.height - TaldaNex.buttonHeight - 8) / Math.max(1, items.size()));
		for (int i = 0; i < items.size(); i++) {
			Button item = (Button) items.elementAt(i);
			item.x = 8;
			item.y = 8 + i * rowHeight;
			item.width = GameCanvas.width - 16;
			item.height = rowHeight;
			g.setColor(i == selectedIndex ? 0xFFFFFF : 0x607080);
			g.fillRect(item.x, item.y, item.width, rowHeight - 2);
			g.setColor(0);
			TextDrawer.instance.drawText(g, String.valueOf(item.label), item.x + 4, item.y + 4, 0);
		}
	}
}
