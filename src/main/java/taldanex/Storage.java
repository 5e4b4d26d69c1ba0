/*
 * Stores one int per record store name, in record 1, as four bytes written by DataOutputStream;
 * loads return -1 on any failure.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

import javax.microedition.rms.RecordStore;

/**
 * Ints kept in the record store, one record store a name, and the program's resources.
 */
public final class Storage {

	// -1 when nothing is stored under the name
	public static int loadInt(String name) {
		try {
			// false means a missing store is not created, so the open throws and the load gives
			// -1.
			RecordStore store = RecordStore.openRecordStore(name, false);
			try {
				// A stored -1 reads back the same as a missing value.
				return new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
			} finally {
				// Closed even when the read throws.
				store.closeRecordStore();
			}
		} catch (Exception e) {
			return -1;
		}
	}

	public static void saveInt(String name, int value) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeInt(value);
			byte[] record = bytes.toByteArray();
			RecordStore store = RecordStore.openRecordStore(name, true);
			// In a new store the first record added gets id 1, the id later saves overwrite and
			// loads read.
			if (store.getNumRecords() == 0) {
				store.addRecord(record, 0, record.length);
			} else {
				store.setRecord(1, record, 0, record.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			// A failed save is only printed; callers cannot tell that it failed.
			e.printStackTrace();
		}
	}

	public static InputStream getResourceAsStream(String path) {
		return Storage.class.getResourceAsStream(path);
	}
}
