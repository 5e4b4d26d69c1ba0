/*
 * A code of -1 marks the receiving handler removable in Handler.onEvent.
 */
package taldanex;

/**
 * Something that happened, with its code and payload, handed to every handler of a Dispatcher.
 */
public final class Event {
	public int code;
	public Payload payload;

	public Event(int code, Payload payload) {
		this.code = code;
		this.payload = payload;
	}
}
