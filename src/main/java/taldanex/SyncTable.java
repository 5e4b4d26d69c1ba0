/*
 * Hashtable whose put, get, remove and clear are final synchronized overrides that pass each call
 * unchanged to the inherited method and return its result.
 */
package taldanex;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {


    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized void clear() {
        super.clear();
    }


}
