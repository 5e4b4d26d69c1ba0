/*
 * Lets the user edit three whole-number settings and one text setting on a form, and keeps them in
 * a record store between runs. A static initializer first fills Settings with defaults, then
 * overwrites them with the stored record if there is one, so the constructor's fields open showing
 * the current values. Saving parses the fields, writes three ints and a UTF string into one
 * record, and returns to the game canvas; the back command returns without saving. The values
 * table holds the field sizes, command priority, record ID, offset and defaults used throughout.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameMidlet;
import main.GameCanvas;

public final class SettingsScreen implements CommandListener {
	public Form form;
	private TextField firstField;
	private TextField secondField;
	private TextField thirdField;
	private TextField fourthField;
	private Command saveCommand;
	private Command backCommand;
	private static int[] values;
	private static RecordStore recordStore;
	private static ByteArrayInputStream inputStream;
	private static DataInputStream dataInput;
	private static ByteArrayOutputStream outputStream;
	private static DataOutputStream dataOutput;

	static {
		// initValues has to run first, because every later line reads from the values array.
		initValues();
		// These are the defaults used when nothing is stored: 34 for the first number and 0 for
		// the other two.
		Settings.firstNumber = values[7];
		Settings.secondNumber = values[3];
		Settings.thirdNumber = values[3];
		Settings.text = StringDecoder.decode("58");

		// load the saved settings, if there are any
		try {
			// values[5] is 1, so the store is created if it is missing; a record is read only when
			// the store already holds one.
			if ((recordStore = RecordStore.openRecordStore(StringDecoder.decode("20101C086F70504409370F1455"),
					values[5] != 0)).getNumRecords() != 0) {
				// ID 1 is the ID the first added record receives, and it is the record that the
				// save command adds or overwrites.
				inputStream = new ByteArrayInputStream(recordStore.getRecord(values[5]));
				dataInput = new DataInputStream(inputStream);
				// The read order must match the write order in commandAction: three ints, then a
				// UTF string.
				Settings.firstNumber = dataInput.readInt();
				Settings.secondNumber = dataInput.readInt();
				Settings.thirdNumber = dataInput.readInt();
				Settings.text = dataInput.readUTF();
			}
			recordStore.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public SettingsScreen() {
		this.form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
		form.append(StringDecoder.decode("8AF5CC477141455F483B3E24"));
		// values[0]=3 limits each number field to three characters, and values[1]=2 is
		// TextField.NUMERIC, so only integers can be typed.
		this.firstField = new TextField(StringDecoder.decode("26050D2E740E"),
				String.valueOf(Settings.firstNumber), values[0], values[1]);
		form.append(firstField);
		this.secondField = new TextField(StringDecoder.decode("2510001279700B"), String.valueOf(Settings.secondNumber),
				values[0], values[1]);
		form.append(secondField);
		this.thirdField = new TextField(StringDecoder.decode("27051A0E5F5A787452"), String.valueOf(Settings.thirdNumber),
				values[0], values[1]);
		form.append(thirdField);
		form.append(StringDecoder.decode("8AF5CC477141455F48398FDCBD5711F4F894D5F4"));
		// The text field takes up to 5000 characters, and constraint 0 is TextField.ANY.
		this.fourthField = new TextField(StringDecoder.decode("21010B0A79700B"), Settings.text,
				values[2], values[3]);
		form.append(fourthField);
		// Both commands use priority values[5], which is 1.
		this.saveCommand = new Command(StringDecoder.decode("24B3DE12"), values[4], values[5]);
		form.addCommand(saveCommand);
		this.backCommand = new Command(StringDecoder.decode("2094D5C049"), values[6], values[5]);
		form.addCommand(backCommand);
		this.form.setCommandListener(this);
	}

	private static void initValues() {
		values = new int[8];
		values[0] = 3;
		values[1] = 2;
		values[2] = 5000;
		// A value ANDed with its own complement (x ^ -1) is always 0, so values[3] is 0.
		values[3] = 0x2e & (0x2e ^ -1);
		values[4] = 4;
		values[5] = 1;
		values[6] = 7;
		values[7] = 34;
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == saveCommand) {
			// store the settings as the single record of the record store; a number that does not
			// parse, or a store that fails, leaves the form open and shows no message
			try {
				// Surrounding spaces are trimmed because parseInt rejects them; any other
				// non-integer throws and skips the rest of the save.
				Settings.firstNumber = Integer.parseInt(firstField.getString().trim());
				Settings.secondNumber = Integer.parseInt(secondField.getString().trim());
				Settings.thirdNumber = Integer.parseInt(thirdField.getString().trim());
				Settings.text = fourthField.getString().trim();

				outputStream = new ByteArrayOutputStream();
				dataOutput = new DataOutputStream(outputStream);
				dataOutput.writeInt(Settings.firstNumber);
				dataOutput.writeInt(Settings.secondNumber);
				dataOutput.writeInt(Settings.thirdNumber);
				dataOutput.writeUTF(Settings.text);
				dataOutput.flush();
				dataOutput.close();
				outputStream.flush();
				recordStore = RecordStore.openRecordStore(
						StringDecoder.decode("20101C086F70504409370F1455"), values[5] != 0);
				byte[] bs = outputStream.toByteArray();
				outputStream.close();
				// An empty store gets its first record through addRecord, which gives it ID 1;
				// later saves overwrite record 1 in place, so saving keeps a single record.
				if (recordStore.getNumRecords() == 0) {
					// Offset values[3]=0 together with bs.length stores the whole serialized
					// array.
					recordStore.addRecord(bs, values[3], bs.length);
				} else {
					recordStore.setRecord(values[5], bs, values[3], bs.length);
				}
				recordStore.closeRecordStore();
				Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
				GameCanvas.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
			} catch (Exception e) {
			}
		}
		// Back drops the edits; Settings keeps the values from the last load or save.
		if (command == backCommand) {
			Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
		}
	}
}
