package unnamed;

/** Waits for a.t to show a ready (true) value, then runs d. */
public final class WhenReadyAction {
    public static final class State {
        public final WrappedFlow t;

        public State(WrappedFlow t) {
            this.t = t;
        }
    }

    public interface Action {
        void b();
    }

    public final State a;
    public final Action d;

    public WhenReadyAction(State a, Action d) {
        this.a = a;
        this.d = d;
    }
}
