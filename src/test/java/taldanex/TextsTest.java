/*
 * Reads text tables and byte blocks from the shipped resources, formats labels and numbers, splits
 * strings, and manages the chat tabs. ChatTabs is a singleton that reset() replaces, so the chat
 * test resets it at the start and end, giving the default tabs whatever earlier tests did. The
 * label tests show that "4B" in a template marks where a value goes.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

/** Text tables read from the shipped data, labels, string helpers and the chat tabs. */
public class TextsTest {
	@Test
	public void tablesAndLabels() {
		// Texts and names are both loaded from the "items" resource, and the kind byte -3 is kept
		// as given.
		TextTable t = new TextTable((byte) -3, "items", "items", null, null, (short) 0);
		assertEquals(-3, t.kind);
		assertArrayEquals(new String[] { "Sword", "Shield", "Potion" }, t.texts);
		assertArrayEquals(new String[] { "sword", "shield", "potion" }, t.names);
		// Another key or an absent resource gives no strings
		assertEquals(0, Resources.textReader.readStrings("items", 154).length);
		assertEquals(0, Resources.nameReader.readStrings("none", 155).length);

		LabelProvider p = new LabelProvider();
		p.format = new LabelFormat();
		p.format.template = "x4By";
		p.code = 2500;
		p.format.type = 1;
		// With type 1 the code 2500 replaces "4B" as it stands; with type 64 the same code comes
		// out as 2.5.
		assertEquals("x2500y", p.getLabel());
		p = new LabelProvider();
		p.format = new LabelFormat();
		p.format.template = "x4By";
		p.code = 2500;
		p.format.type = 64;
		assertEquals("x2.5y", p.getLabel());

		// Every "4B" in the text is replaced by the separator, so "a4Bb4B" becomes "a-b-".
		assertEquals("a-b-", StringTable.combine("a4Bb4B", "-"));
		assertEquals(0x4B, new StringTable().shortKey);
	}

	@Test
	public void utils() throws Exception {
		// Empty fields are kept, both leading and between doubled separators, and an empty input
		// gives one empty string rather than none.
		assertArrayEquals(new String[] { "", "a", "", "b" }, Utils.split(",a,,b", ","));
		assertArrayEquals(new String[] { "" }, Utils.split("", ","));
		// The separators are hidden strings, kept as written
		assertEquals("45" + "1" + "46" + "234" + "46" + "567", Utils.groupDigits("-1234567"));
		assertEquals("", Utils.groupDigits(""));
		assertEquals("58" + 1 + "52" + "58" + 5, Utils.formatSeconds(65));
		assertEquals("1" + "00" + "2" + "4F", Utils.formatSeconds(3725));
		assertEquals("1" + "0C" + "1" + "00", Utils.formatSeconds(90000));
		// randomBelow(3) gives a value from 0 up to 2.
		int r = Utils.randomBelow(3);
		assertTrue(r >= 0 && r < 3);
		// game0.dat: id, name, kind, mode, count (21 bytes), then the length and the bytes
		ResourceReader in = new ResourceReader("/game0.dat");
		// Skipping the 21 header bytes leaves readBytes at the int length 4, followed by those
		// four bytes.
		in.getStream().skipBytes(21);
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, Utils.readBytes(in));
		assertNull(Utils.loadBytes(new ResourceReader("/none")));
		// Fewer bytes than the length asks for are no result
		assertNull(Utils.readBytes(new java.io.DataInputStream(new java.io.ByteArrayInputStream(new byte[] { 0, 0, 0, 4, 1, 2 }))));
	}

	@Test
	public void chatTabs() throws Exception {
		Emulator.start(); // a new tab reads the canvas's compact mode
		// reset before getInstance gives a fresh set of four default tabs.
		ChatTabs.reset();
		ChatTabs tabs = ChatTabs.getInstance();
		assertEquals(4, tabs.items.size());
		Entry system = tabs.findItem("System");
		assertEquals(3, system.index);
		assertEquals("0B4DBot", system.texts.elementAt(1));
		assertNull(tabs.findItem("Guild"));

		// Moving back from the first tab wraps to "Private", and moving forward returns the cursor
		// to 0.
		tabs.moveBack();
		assertSame(tabs.findItem("Private"), tabs.current());
		tabs.moveForward();
		assertEquals(0, tabs.cursor);

		tabs.addString("bob");
		// After two adds of "bob", a single removeString is enough to clear it.
		tabs.addString("bob");
		assertTrue(tabs.containsString("bob"));
		tabs.removeString("bob");
		assertFalse(tabs.containsString("bob"));

		// addEntry creates the missing "Guild" tab with a header line as its first text, then
		// appends "name: text" lines. The tab's index is 2, while its place in the list, used by
		// setCursorTo, is 4.
		tabs.addEntry("Guild", "bob", "hi");
		tabs.addEntry("Guild", "ann", "yo");
		Entry guild = tabs.findItem("Guild");
		assertEquals(5, tabs.items.size());
		assertEquals(2, guild.index);
		assertEquals("0B47New tab", guild.texts.elementAt(0));
		assertEquals("ann: yo", guild.texts.lastElement());
		tabs.setCursorTo(guild);
		assertEquals(4, tabs.cursor);

		// After reset a new instance is made, and the earlier tabs object is no longer returned.
		ChatTabs.reset();
		assertNotSame(tabs, ChatTabs.getInstance());
	}
}
