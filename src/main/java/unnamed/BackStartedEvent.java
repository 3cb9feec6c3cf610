package unnamed;

/** Emitted on the dispatcher's event sink when a back gesture starts. */
public final class BackStartedEvent {
    public final BackGestureEvent event;

    public BackStartedEvent(BackGestureEvent event) {
        this.event = event;
    }
}
