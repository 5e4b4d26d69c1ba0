package taldanex;

/**
 * The mode in which the bot stops after an hour.
 */
public final class TimedMode {
}
