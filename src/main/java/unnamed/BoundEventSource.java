/*
 * EventSource subclass that carries one fixed payload object.
 */
package unnamed;

public class BoundEventSource extends EventSource {
    public final Object payload;

    public BoundEventSource(Object payload) {
        this.payload = payload;
    }
}
