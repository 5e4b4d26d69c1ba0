/*
 * Contract for objects driven through tick, event, reset and render calls.
 */
package taldanex;

public interface Updatable {

    void tick();

    void onEvent(Event event);

    void reset();

    void render();

}
