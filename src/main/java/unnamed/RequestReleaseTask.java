package unnamed;

/** Kind 0: gives back the use an output took on its request. */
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
