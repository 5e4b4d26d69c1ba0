/*
 * Vector subclass that overrides six element methods as final synchronized calls to the inherited
 * ones, so they lock on the vector itself. Members it does not override, such as size, keep
 * Vector's own behaviour.
 */
package taldanex;

import java.util.Vector;

/**
 * Wrapper class that exposes Vector's methods as synchronized for thread-safety.
 */
public final class SyncVector extends Vector {

    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    /**
     * An index at or beyond size throws ArrayIndexOutOfBoundsException, so callers bound their
     * loops by size().
     */
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }
}
