package taldanex;

public class Dispatcher {

    public SyncVector handlers;
    private static int[] limits;

    static {
        // Fills limits when the class loads, before any instance can run a loop that reads it.
        initLimits();
    }

    public Dispatcher() {
        handlers = new SyncVector();
    }

    public final void dispatchFirst(Event event, int level, int flags) {

        for (int index = limits[0]; index < handlers.size(); index++) {
            Handler entry =
            (Handler) handlers.elementAt(index);
            // Null slots in the list are skipped, not dispatched.
            if (entry != null) {
                entry.handleFirst(event, level, flags);
            }
        }//of for
    }

    public final void dispatchSecond(Event event, int level, int flags) {

        for (int index = limits[0]; index < handlers.size(); index++) {
            Handler entry =
            (Handler) handlers.elementAt(index);
            if (entry != null) {
                entry.handleSecond(event, level, flags);
            }
        }//of for
    }

    public final void prune(byte mode, int code) {

        for (int index = limits[0]; index < handlers.size(); index++) {
            Handler entry =
            (Handler) handlers.elementAt(index);
            if (entry != null) {
                // Every handler is released, whether or not it is then removed.
                entry.release();
                if (entry.removable) {
                    handlers.removeElement(entry);
                    // The next handler has moved into this slot: look at it again.
                    index--;
                }//of if
            }//of if
        }//of for

        //Clear all handlers for these mode/code combinations.
        if ((mode == 0) && (code == limits[1])) {
            handlers.removeAllElements();
        }//of if

        if ((mode == limits[2]) && (code == 0)) {
            handlers.removeAllElements();
        }//of if

    }

    private static void initLimits() {
        limits = new int[3];
        // x & ~x is always 0, so every loop starts at the first handler.
        limits[0] = 0x4d & (0x4d ^ -1);
        limits[1] = 14;
        // 0x31 ^ 0x30 is 1, so prune empties the list for mode 1 with code 0.
        limits[2] = (0x31 ^ 0x30);
    }
}//Of class Dispatcher
