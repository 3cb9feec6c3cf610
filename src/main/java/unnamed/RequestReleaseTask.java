package unnamed;

/** Kind 0: gives back the use an output took on its request. */
public final class RequestReleaseTask implements Runnable {
    public final SurfaceOutputRequest request;
    public final byte kind;

    public RequestReleaseTask(SurfaceOutputRequest request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.release();
    }
}
