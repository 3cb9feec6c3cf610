package unnamed;

public final class v5 implements Runnable {
    public final Object target;

    public v5(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((r12) target).close();
    }
}
