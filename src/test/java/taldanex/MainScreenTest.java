/*
 * Drives main-screen actions through the emulator: choosing a server, saving settings, setting the
 * up-time clock, typing chat text and closing an error popup shown over the menu. Screen changes
 * arrive later on the event thread, so current() polls for the expected Displayable. Commands are
 * taken from the screens' private fields by reflection, so each test fires the same Command object
 * the screen compares against.
 */
package taldanex;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class MainScreenTest {

	// setCurrent takes effect on the emulator's event thread
	private static Displayable current(Class type) throws InterruptedException {
		// Polls every 20 ms, at most 100 times (about 2 s), and returns whatever is current even
		// if the wanted type never appears, so a timeout shows up in the caller's assertSame.
		for (int i = 0; i < 100 && !type.isInstance(Display.getDisplay(GameMidlet.instance).getCurrent()); i++) {
			Thread.sleep(20);
		}
		return Display.getDisplay(GameMidlet.instance).getCurrent();
	}

	private static Command command(Object owner, String name) throws Exception {
		// A renamed field makes this throw NoSuchFieldException, failing the test rather than
		// sending a different command.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (Command) field.get(owner);
	}

	@Test
	public void serverListChoiceIsStored() throws Exception {
		MainScreen screen = Emulator.start();
		screen.handle(1, null);
		// The hidden list path leaves one empty entry
		assertTrue(GameCanvas.menu.showing);
		assertEquals(Resources.names.length, GameCanvas.menu.items.size());
		// Holding keys[5] for two ticks lets the canvas loop read the press. The choice stores
		// index 0 and selects serverPorts[0] as the current port.
		GameCanvas.keys[5] = true;
		Emulator.ticks(2);
		assertFalse(GameCanvas.menu.showing);
		assertEquals(0, Storage.loadInt("011B0A34554647551A"));
		assertEquals(GameMidlet.serverPorts[0], GameMidlet.currentPort);
	}

	@Test
	public void settingsAreSavedAsOneRecordAndBadNumbersAreRefused() throws Exception {
		Emulator.start();
		SettingsScreen settings = new SettingsScreen();
		((TextField) settings.form.get(1)).setString("12");
		((TextField) settings.form.get(2)).setString("-5");
		((TextField) settings.form.get(3)).setString("7");
		((TextField) settings.form.get(5)).setString(" note ");
		// The saved record holds the three ints in field order, then the note through writeUTF,
		// trimmed of its spaces, so the reads below follow that same order.
		settings.commandAction(command(settings, "saveCommand"), settings.form);
		assertSame(GameCanvas.getInstance(), current(GameCanvas.class));
		assertNotNull(MessageBox.current);
		// Opening with false requires the store to exist already, so this also checks that the
		// save created it.
		RecordStore store = RecordStore.openRecordStore("20101C086F70504409370F1455", false);
		assertEquals(1, store.getNumRecords());
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		assertEquals(12, in.readInt());
		assertEquals(-5, in.readInt());
		assertEquals(7, in.readInt());
		assertEquals("note", in.readUTF());
		assertEquals(-5, Settings.secondNumber);
		// An empty number saves nothing and shows no message
		((TextField) settings.form.get(1)).setString("");
		((TextField) settings.form.get(5)).setString("other");
		// Clearing the message first lets the null check show that the refused save displayed
		// nothing.
		MessageBox.current = null;
		settings.commandAction(command(settings, "saveCommand"), settings.form);
		assertNull(MessageBox.current);
		// firstNumber stays 12 and the stored record still starts with 12, so a refused save
		// changes neither memory nor storage.
		assertEquals(12, Settings.firstNumber);
		store = RecordStore.openRecordStore("20101C086F70504409370F1455", false);
		in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		assertEquals(12, in.readInt());
	}

	@Test
	public void upTimeFormSetsTheClock() throws Exception {
		MainScreen screen = Emulator.start();
		// 93780000 ms is 86400 s + 7200 s + 180 s, that is 1 day, 2 hours and 3 minutes, which the
		// three fields show as 1, 2 and 3.
		Clock.millis = 93780000L;
		screen.handle(4, null);
		Form form = (Form) current(Form.class);
		assertSame(TimeForm.getInstance(), form);
		assertEquals("1", ((TextField) form.get(0)).getString());
		assertEquals("2", ((TextField) form.get(1)).getString());
		assertEquals("3", ((TextField) form.get(2)).getString());
		// An empty field counts 0 and the fields after it are still read
		((TextField) form.get(0)).setString("");
		TimeForm.getInstance().commandAction(command(form, "okCommand"), form);
		// With the first field emptied, only hours and minutes count: (2 × 60 + 3) minutes × 60000
		// gives 7380000 ms.
		assertEquals((2 * 60 + 3) * 60000L, Clock.millis);
		assertSame(GameCanvas.getInstance(), current(GameCanvas.class));
	}

	@Test
	public void textInputGoesToTheChatTab() throws Exception {
		MainScreen screen = Emulator.start();
		screen.handle(5, null);
		TextBox box = (TextBox) current(TextBox.class);
		box.setString("hello");
		// The box's listener is a private field of the emulator's Displayable, so it is read by
		// reflection and handed a new OK command carrying the confirm label.
		Field listener = javax.microedition.lcdui.Displayable.class.getDeclaredField("listener");
		listener.setAccessible(true);
		((TextInputListener) listener.get(box)).commandAction(new Command(Labels.confirmLabel, Command.OK, 1), box);
		// The typed text becomes the last line of the current chat tab and also the screen's
		// status.
		assertEquals("hello", ChatTabs.getInstance().current().texts.lastElement());
		assertEquals("hello", screen.status);
		assertSame(GameCanvas.getInstance(), current(GameCanvas.class));
	}

	@Test
	public void errorDialogOverTheMenuClosesFromItsSoftKeys() throws Exception {
		MainScreen screen = Emulator.start();
		// Action 100 opens the menu, so the message popup appears on top of it.
		screen.handle(100, null);
		Utils.showMessage("text", (short) 3);
		assertEquals("1B181D5D1F1B3", GameCanvas.popup.title);
		// Left (88827) closes the dialog and leaves the menu as it was, not its Select
		GameCanvas.keys[12] = true;
		// Two ticks give the canvas loop time to read the key flag before the checks.
		Emulator.ticks(2);
		assertNull(GameCanvas.popup);
		assertTrue(GameCanvas.menu.showing);
		assertEquals(10, GameCanvas.menu.items.size());
		// Right (88828) closes it and shows the screen afresh, not the menu's Back
		Utils.showMessage("text", (short) 3);
		GameCanvas.keys[13] = true;
		Emulator.ticks(2);
		assertNull(GameCanvas.popup);
		assertFalse(GameCanvas.menu.showing);
	}
}
