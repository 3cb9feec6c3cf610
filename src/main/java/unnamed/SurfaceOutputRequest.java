package unnamed;

/** A surface that outputs link to: each link takes a use, released when its output closes. */
public final class SurfaceOutputRequest {
    public LinkedSurfaceOutput linkedOutput;
    public int useCount;
    public boolean closed;

    public synchronized void ensureAvailable() throws SurfaceStateException {
        if (closed) {
            throw new SurfaceStateException();
        }
        useCount++;
    }

    public synchronized void release() {
        useCount--;
    }
}
