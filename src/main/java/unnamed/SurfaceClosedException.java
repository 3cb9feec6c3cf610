package unnamed;

/** The surface V was closed before use. */
public final class SurfaceClosedException extends Exception {
    public final DeferredSurface V;

    public SurfaceClosedException(String message, DeferredSurface surface) {
        super(message);
        V = surface;
    }
}
