package unnamed;

/** An event stream's current sink; null while nobody listens. */
public final class EventStream {
    public ValueSink sink;
}
