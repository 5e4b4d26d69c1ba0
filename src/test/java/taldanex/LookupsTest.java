/*
 * Exercises lookups kept in static state: ItemRegistry, Table.slots with Table.entries,
 * HeroFlags.bounds and Limits. Because these are shared, the slot test empties both tables before
 * and after, and the flag test resets bounds to null. Entry picks its slot when it is built, and
 * resolveSlots and clearSlot later rebind or unbind the entries already listed, so the order in
 * which slots and entries are added matters.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

/** Item registry, entry slots, records, the hero's flag box and settings kinds. */
public class LookupsTest {
	@Test
	public void registryAndSlots() {
		Item axe = new Item("Axe");
		axe.id = 42;
		ItemRegistry.register(axe);
		assertSame(axe, ItemRegistry.lookup((short) 42));
		assertNull(ItemRegistry.lookup((short) 43));

		Table.slots.removeAllElements();
		Table.entries.removeAllElements();
		Slot five = new Slot(5);
		Table.slots.addElement(five);
		// At construction a matching slot is found only if it is already listed: slot 5 exists,
		// the true flag on b takes Slot.shared(), and slot 7 is not added yet, so c starts
		// unbound.
		Entry a = new Entry(5, (byte) 1, "a", false);
		Entry b = new Entry(0, (byte) 9, "b", true);
		Entry c = new Entry(7, (byte) 6, "c", false);
		assertSame(five, a.slot);
		assertEquals(1182, a.code);
		assertSame(Slot.shared(), b.slot);
		assertEquals(0, b.code);
		assertNull(c.slot);
		assertEquals(1119, c.code);
		Table.entries.addElement(a);
		Table.entries.addElement(b);
		Table.entries.addElement(c);
		Slot seven = new Slot(7);
		Table.slots.addElement(seven);
		// resolveSlots binds c to the newly added slot 7 and leaves b on the shared slot.
		// clearSlot(5) then unbinds only entries on slot 5.
		Entry.resolveSlots();
		assertSame(seven, c.slot);
		assertSame(Slot.shared(), b.slot);
		Entry.clearSlot(5);
		assertNull(a.slot);
		assertSame(seven, c.slot);
		Table.slots.removeAllElements();
		Table.entries.removeAllElements();
	}

	@Test
	public void recordsFlagsKinds() {
		Record r = new Record();
		r.value = new Lookup(1);
		assertEquals(18, r.value.entries.length);
		r.value.entries[4] = new Entry("x", 9);
		r.count = 4;
		// getIndex reads the entry at position count, which is 4 here, and gives that entry's 9.
		// Lookup(1) holds 18 entries, while Lookup(5) has a null array.
		assertEquals(9, r.getIndex());
		assertNull(new Lookup(5).entries);

		Limits.xMin = 10;
		Limits.xOffset = 100;
		Limits.yMin = 20;
		Limits.yOffset = 50;
		// With xMin 10 and xOffset 100, x 110 is the last value that passes. The y cases fix the
		// other edges: 100 passes, while 101 and 19 fail.
		assertTrue(new HeroFlags(110, 100).isFlagged());
		assertFalse(new HeroFlags(111, 100).isFlagged());
		assertFalse(new HeroFlags(50, 101).isFlagged());
		assertFalse(new HeroFlags(50, 19).isFlagged());
		HeroFlags.bounds = new Bounds();
		HeroFlags.bounds.id = 8;
		// Once a Bounds with id 8 is set, even a point inside the limits is not flagged.
		assertFalse(new HeroFlags(50, 50).isFlagged());
		HeroFlags.bounds = null;

		assertTrue(kind(25).isKindInRange());
		assertFalse(kind(26).isKindInRange());
		assertTrue(kind(15).isKindBelowLimit());
		assertFalse(kind(-1).isKindBelowLimit());
	}

	/**
	 * Builds a SettingsRecord in which only the kind byte varies; the other arguments are zero,
	 * null or true.
	 */
	private static SettingsRecord kind(int k) {
		return new SettingsRecord((short) 0, (byte) k, (byte) 0, null, null, (byte) 0, (short) 0, (short) 0, true);
	}
}
