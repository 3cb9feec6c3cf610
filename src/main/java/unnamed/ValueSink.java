package unnamed;

/** EventChannel sink: delivers one event to the listening side. */
public interface ValueSink {
    void send(Object event);
}
