/*
 * CompletionListener that closes the scanned frame when the task completes, without looking at the
 * task's result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanCompleteHandler implements CompletionListener {
    public final AtomicBoolean closed;
    public final ValueRef bitmap;
    public final WrappedImageProxy frame;

    public ScanCompleteHandler(AtomicBoolean closed, ValueRef bitmap, WrappedImageProxy frame) {
        this.closed = closed;
        this.bitmap = bitmap;
        this.frame = frame;
    }

    @Override
    public void onComplete(PendingTask task) {
        // Hands over the closed flag, bitmap holder and frame unchanged.
        BarcodeScanController.closeFrame(closed, bitmap, frame);
    }
}
