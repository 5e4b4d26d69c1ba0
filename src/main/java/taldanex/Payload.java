/*
 * Wraps any object, null included, as the value an event carries.
 */
package taldanex;

/**
 * The value an event carries.
 */
public final class Payload {
	public Object value;

	public Payload(Object value) {
		this.value = value;
	}
}
