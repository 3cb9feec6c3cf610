/*
 * Callback interface that receives each StateEvent handed to onEvent.
 */
package unnamed;

public interface EventObserver {
    void onEvent(StateEvent event);
}
