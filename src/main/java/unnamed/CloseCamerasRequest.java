package unnamed;

/** Request to close all cameras; a completes once they are closed. */
public final class CloseCamerasRequest {
    public final DeferredSignal a = new DeferredSignal();
}
