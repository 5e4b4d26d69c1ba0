/*
 * Each loop update of the screen runs the subclass's tick once.
 */
package taldanex;

/**
 * A screen that ticks with the game loop, with the request that its RequestThread sends count
 * times.
 */
public abstract class GameScreen extends TaldaNex {
	public int count;
	public ByteCodec request;

	public abstract void tick();

	public void update() {
		tick();
	}
}
