/*
 * Checks static tables by exact value, so any change in how they are built from the constant pool
 * shows up here. It also checks that HeroStatus applies from a given player level upward and reads
 * IndexMap's private static table by reflection. The table reads come before any object is built.
 */
package taldanex;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

/** The constant pool, the key tables built from it, the hero status and the index map. */
public class TablesTest {
	@Test
	public void tables() throws Exception {
		// Read straight from their classes before anything is built: the first read fills them
		assertArrayEquals(new int[] { 0, 1, 1, 72, 72, 27, 27 }, KeyTables.firstTable);
		assertArrayEquals(new int[] { 0, 0, 1, 0, 1, 0, 1 }, KeyTables.thirdTable);
		assertArrayEquals(new int[] { 0, 94, 114, 99, 109, 105, 119 }, KeyTables.fourthTable);
		assertArrayEquals(new int[] { -1, 40, 49, 58, 67, 76, 85 }, KeyTables.fifthTable);
		assertArrayEquals(new int[] { -1, 42, 51, 60, 69, 78, 87 }, HeroStatus.seventhTable);
		// Both names refer to one array object, so a write through either one changes the other.
		assertSame(CodeTable.table, CodeTable.constants);

		HeroStatus status = new HeroStatus(5);
		assertEquals(5, status.status);
		Player p = new Player();
		p.level = 20;
		// Level 20 passes and 19 fails, so the level check is inclusive at 20.
		assertTrue(status.appliesTo(p));
		p.level = 19;
		assertFalse(status.appliesTo(p));

		assertEquals(44, new IndexMap(1, 2, 300).tag);
		Field f = IndexMap.class.getDeclaredField("table");
		f.setAccessible(true);
		// get(null) works because the field is static.
		int[] table = (int[]) f.get(null);
		assertEquals(38, table.length);
		assertEquals(36, table[26]);
	}
}
