/*
 * Stops the bot thread and the task tracker together.
 */
package taldanex;

public final class BotController {
	public static void stopAll() {
		Bot.setRunning(false);
		TaskTracker.stop();
	}
}
