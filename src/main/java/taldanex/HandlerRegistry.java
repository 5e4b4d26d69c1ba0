/*
 * Creates four plain Handlers and registers them, first to fourth, with one shared Dispatcher;
 * subclasses supply apply().
 */
package taldanex;

public abstract class HandlerRegistry {
    /**
     * All four handlers are created once, at class initialization, in source order.
     */
    public static Handler first;
    static {
        first = new Handler();
    }
    /**
     * Static initializers run in text order, so first exists before these three and all four exist
     * before the block below adds them.
     */
    public static Handler second = new Handler();
    public static Handler third = new Handler();
    public static Handler fourth = new Handler();
    // Hands events to the four handlers: GameThread tells them which level loaded
    public static Dispatcher dispatcher = new Dispatcher();
    static {
        dispatcher.handlers.addElement(first);
        dispatcher.handlers.addElement(second);
        dispatcher.handlers.addElement(third);
        dispatcher.handlers.addElement(fourth);
    }

    public abstract void apply();

    public abstract void apply(final Payload value);
}
