package unnamed;

/** Runnable by kind; kind 8 closes the surface output in target. */
public final class v5 implements Runnable {
    public final Object target;
    public final byte kind;

    public v5(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((r12) target).close();
    }
}
