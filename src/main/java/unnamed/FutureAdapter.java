package unnamed;

/** CallbackToFutureAdapter: the resolver gets the completer of the future returned. */
public final class FutureAdapter {
    public static PendingResult getFuture(FutureResolver resolver) {
        CameraListCallback completer = new CameraListCallback();
        try {
            resolver.shutdown(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return completer.future;
    }
}
