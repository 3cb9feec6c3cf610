/*
 * Handles a finished scan: the result arrives untyped and must be a List, or the cast throws
 * before the frame is closed.
 */
package unnamed;

import com.google.mlkit.vision.common.InputImage;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Sends a non-empty barcode list to the controller listener, then closes the frame. */
public final class ScanSuccessHandler {
    public final BarcodeScanController controller;
    public final WrappedImageProxy frame;
    public final AtomicBoolean closed;
    public final ValueRef bitmap;

    public ScanSuccessHandler(BarcodeScanController controller, WrappedImageProxy frame, InputImage image, AtomicBoolean closed, ValueRef bitmap) {
        this.controller = controller;
        this.frame = frame;
        this.closed = closed;
        this.bitmap = bitmap;
    }

    public void onSuccess(Object barcodes) {
        // An empty result is not forwarded, so the listener only sees lists with at least one
        // barcode.
        if (!((List) barcodes).isEmpty()) {
            controller.barcodeListener.accept(barcodes);
        }
        // The frame is closed in both the empty and the non-empty case, after the listener
        // returns.
        BarcodeScanController.closeFrame(closed, bitmap, frame);
    }
}
