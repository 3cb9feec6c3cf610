/*
 * Event carrying one int code, fixed at construction; the class is open to subclasses.
 */
package unnamed;

public class StateEvent {
    public final int code;

    public StateEvent(int code) {
        this.code = code;
    }
}
