/*
 * Runs Hero against an active client with no socket, so nothing drains NetClient's queue, and the
 * test reads each tick's messages from it as a string of tag numbers. The first test walks Hero's
 * tick through each branch by changing the player, the task and the map. The second test reads a
 * task from a local server stub. The third test feeds server messages and checks the count they
 * set.
 */
package taldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.GameServerStub;

/**
 * Hero's tick through each branch, and its reading of the server's messages. The requests are
 * read from NetClient's queue of an active session with no socket.
 */
public class HeroTest {
	private final Hero hero = new Hero();
	private final Player player = Player.getInstance();
	private final Task task = new Task();
	private Vector sent;

	@Before
	public void setUp() throws Exception {
		Emulator.start();
		// Reflection reaches the private queue; with no write loop running, the messages stay in
		// it.
		Field f = NetClient.class.getDeclaredField("outgoing");
		f.setAccessible(true);
		sent = (Vector) f.get(NetClient.getInstance());
		// Without this, send would drop every message and the tag strings would stay empty.
		NetClient.getInstance().active = true;
		player.hp = 10;
		task.goal = 2;
		task.mapId = 7;
		MonsterTemplate.templates = new MonsterTemplate[] { new MonsterTemplate() };
		MonsterTemplate.templates[0].name = "m";
		// Started in map 7 with no task; the task map is 0
		MapManager.currentMapId = 7;
		hero.reset();
		MapManager.currentMapId = 0;
	}

	@After
	public void tearDown() {
		BotController.stopAll();
		NetClient.getInstance().active = false;
		sent.removeAllElements();
		player.tasks.removeAllElements();
	}

	// Ticks once and gives the text shown, or null. No server answers: the interrupt ends a menu
	// request's wait at once, as DelayedInterrupter does after 20 s
	private String tick() throws InterruptedException {
		MessageBox.current = null;
		sent.removeAllElements();
		Thread.currentThread().interrupt();
		hero.tick();
		// Clears the flag in case tick did not use it, so later sleeps and waits are not cut
		// short.
		Thread.interrupted();
		return MessageBox.current == null ? null : MessageBox.current.text;
	}

	private String tags() {
		String s = "";
		for (int i = 0; i < sent.size(); i++) {
			s += ((ByteCodec) sent.elementAt(i)).tag;
		}
		return s;
	}

	private static String text(String hex, int n) {
		// The expected text is a decoded prefix, the number, then a fixed decoded suffix.
		return StringDecoder.decode(hex) + n + StringDecoder.decode("47475E");
	}

	@Test
	public void tickTakesEachBranch() throws Exception {
		// With no task and no reply it asks again on the next tick
		assertEquals(text("261D8FDD9D5A117E3E55", 1), tick());
		assertEquals("" + GameActions.MENU, tags());
		player.tasks.addElement(task);
		assertEquals(text("261D8FDD9D5A117E3E55", 1), tick());
		assertEquals("" + GameActions.MENU, tags());
		// Unfinished in the task map: leaves for the map it was started in
		assertEquals(text("ACE507475CF7915D483B3847", 0), tick());
		assertEquals("" + GameActions.MENU + GameActions.STATUS + GameActions.MOVE, tags());
		// The fourth byte of the MOVE message's data carries the map 7 it was started in.
		assertEquals(7, ((ByteCodec) sent.elementAt(2)).toByteArray()[3]);
		MapManager.currentMapId = 7;
		Hero.reportProgress = true;
		assertEquals(text("261D07868BB35C101E94D5C210", 0) + StringDecoder.decode("5D10") + 0
				+ StringDecoder.decode("47") + 2 + " m", tick());
		assertFalse(Hero.reportProgress);
		assertNull(tick());
		assertEquals("" + GameActions.HUNT + GameActions.MOVE, tags());
		task.progress = 2;
		assertNull(tick());
		assertEquals("" + GameActions.HOME, tags());
		// Done in the task map: hands it in, or says that no tasks are left
		MapManager.currentMapId = 0;
		player.tasks.removeAllElements();
		assertEquals(StringDecoder.decode("20B6CE0958144542091B0947F4A5D08ACF0C"), tick());
		player.tasks.addElement(task);
		assertEquals(text("201AADC75E144558ABD5000F107A6710", 0), tick());
		assertEquals("" + GameActions.MENU, tags());
		// Past an hour in timed mode it stops
		hero.mode = new TimedMode();
		// Moves the start time an hour back instead of waiting that long.
		hero.startTime -= 3600000L;
		assertEquals(StringDecoder.decode("201AADC75E144558ABD5000F11"), tick());
		// With hp 0 the running bot stops itself
		player.hp = 0;
		Bot.start(hero, null);
		// Polls for up to 50 × 20 ms = 1 s for the bot to stop.
		for (int i = 0; i < 50 && Bot.isRunning(); i++) {
			Thread.sleep(20L);
		}
		assertFalse(Bot.isRunning());
		// The stopping tick sends nothing.
		assertEquals("", tags());
	}

	@Test(timeout = 15000)
	public void theTaskIsReadOnTheTickThatAsksForIt() throws Exception {
		GameServerStub stub = new GameServerStub();
		NetClientTest.Listener listener = new NetClientTest.Listener();
		NetClient.getInstance().listener = listener;
		// Port 0 lets the stub choose a free port, which start returns.
		NetClient.getInstance().connect("socket://127.0.0.1:" + stub.start(0));
		try {
			assertTrue(NetClientTest.waitFor(() -> listener.connected));
			// The reply gives the stand-in's task in map 7, so the next tick hunts there
			hero.tick();
			hero.tick();
			assertTrue(NetClientTest.waitFor(() -> stub.received.contains(GameActions.HUNT)));
		} finally {
			NetClient.getInstance().close();
			stub.stop();
		}
	}

	@Test
	public void serverMessagesSetTheCount() throws Exception {
		// Reads Hero's private message table, so the inputs use the same text Hero matches
		// against.
		Field f = Hero.class.getDeclaredField("messages");
		f.setAccessible(true);
		String[] m = (String[]) f.get(null);
		String name = "29001A08107A595989CEE90A1042D08BCD5506868A855F57481B09A4904D0B10";
		// A number between the two known parts sets the count to 7, even with a leading character.
		Hero.onServerMessage("x" + m[1] + " 7 " + m[2]);
		assertEquals(text(name, 7), hero.toString());
		// With no number between the parts, the count stays at 7.
		Hero.onServerMessage(m[1] + "x" + m[2]);
		assertEquals(text(name, 7), hero.toString());
		// The daily tasks are over: the count goes past the limit and the next tick stops all
		Hero.onServerMessage(m[0]);
		assertEquals(text(name, 21), hero.toString());
		assertEquals(StringDecoder.decode("201AADC75E144558ABD5000F11"), tick());
		// Stopping sends no request.
		assertTrue(sent.isEmpty());
	}
}
