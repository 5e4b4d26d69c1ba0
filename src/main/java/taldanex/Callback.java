/*
 * Declares a single handler that takes an integer message id and untyped data.
 */
package taldanex;

public interface Callback {
    void handle(int msgId, Object data);
}
