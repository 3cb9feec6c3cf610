package unnamed;

/** Source of events delivered to its listener's sink; without a listener they are dropped. */
public class EventSource {
    public ListenerBox listener;

    public void emit(Object key, Object event) {
        ListenerBox box = listener;
        if (box != null) {
            box.sink.send(event);
        }
    }
}
