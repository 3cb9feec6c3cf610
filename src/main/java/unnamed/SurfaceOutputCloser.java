/*
 * Runnable that closes its target as a ProcessorSurfaceOutput. A target of any other type throws
 * ClassCastException when run.
 */
package unnamed;

public final class SurfaceOutputCloser implements Runnable {
    public final Object target;

    public SurfaceOutputCloser(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((ProcessorSurfaceOutput) target).close();
    }
}
