/*
 * Runnable that releases its held SurfaceOutputRequest each time it runs.
 */
package unnamed;

public final class RequestReleaseTask implements Runnable {
    public final SurfaceOutputRequest request;

    public RequestReleaseTask(SurfaceOutputRequest request, byte kind) {
        this.request = request;
    }

    @Override
    public void run() {
        request.release();
    }
}
