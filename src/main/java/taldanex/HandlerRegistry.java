package taldanex;

public abstract class HandlerRegistry {
    /**
     * All four handlers are created once, at class initialization, in source order.
     */
    public static Handler first;
    static {
        first = new Handler();
    }
    public static Handler second = new Handler();
    public static Handler third = new Handler();
    public static Handler fourth = new Handler();

    public abstract void apply();

    public abstract void apply(final Payload value);
}
