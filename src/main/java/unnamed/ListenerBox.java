/*
 * Immutable holder that carries one ValueSink.
 */
package unnamed;

public final class ListenerBox {
    public final ValueSink sink;

    public ListenerBox(ValueSink sink) {
        this.sink = sink;
    }
}
