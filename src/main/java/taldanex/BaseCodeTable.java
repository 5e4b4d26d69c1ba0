/*
 * Holds one status value, copied from a shared table by initialize.
 */
package taldanex;

/**
 * A status, set from the shared constant pool (CodeTable.table).
 */
public class BaseCodeTable {
	public int status;

	public void initialize() {
		status = CodeTable.table[18];
	}
}
