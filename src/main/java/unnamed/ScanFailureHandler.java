/*
 * FailureListener that closes the scanned frame and then reports the error text to the
 * controller's errorListener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanFailureHandler implements FailureListener {
    public final BarcodeScanController controller;
    public final AtomicBoolean closed;
    public final ValueRef bitmap;
    public final WrappedImageProxy frame;

    public ScanFailureHandler(BarcodeScanController controller, AtomicBoolean closed, ValueRef bitmap, WrappedImageProxy frame) {
        this.controller = controller;
        this.closed = closed;
        this.bitmap = bitmap;
        this.frame = frame;
    }

    @Override
    public void onFailure(Exception e) {
        // Closing first means the frame is released even if the error listener throws.
        BarcodeScanController.closeFrame(closed, bitmap, frame);
        // getLocalizedMessage may return null; toString then still yields at least the exception's
        // class name.
        String message = e.getLocalizedMessage();
        controller.errorListener.onError(message != null ? message : e.toString());
    }
}
