package taldanex;

/**
 * Nothing ties rows to top, left, right or bottom; rows starts null.
 */
public final class Table{
		public String title;
		public int top;
		public int left;
		public int right;
		public int bottom;

		public String[][] rows;

		// The entries that refer to slots, and the slots they can refer to
		public static SyncVector entries = new SyncVector();
		public static SyncVector slots = new SyncVector();

		// The slot with the key, or null
		public static Slot find(int key) {
			for (int i = 0; i < slots.size(); i++) {
				Slot slot = (Slot) slots.elementAt(i);
				if (slot.key == key) {
					return slot;
				}
			}
			return null;
		}
		
	}
