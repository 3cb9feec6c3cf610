package unnamed;

/** Waits for a.t to show a ready (true) value, then runs d. */
public final class o1 {
    public static final class State {
        public final i80 t;

        public State(i80 t) {
            this.t = t;
        }
    }

    public interface Action {
        void b();
    }

    public final State a;
    public final Action d;

    public o1(State a, Action d) {
        this.a = a;
        this.d = d;
    }
}
