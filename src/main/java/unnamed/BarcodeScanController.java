/*
 * Adds ML Kit barcode scanning to the camera state of CameraController. It holds the scanner, the
 * error and barcode listeners, the scan mode, the delay, a busy flag and the converter from a
 * camera Image to scanner input. closeFrame releases one analysed frame and its bitmap.
 */
package unnamed;

import android.media.Image;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicBoolean;

/** The scanner: frames from the analyzer go to the barcode scanner, results to barcodeListener. */
public final class BarcodeScanController extends CameraController {
    public interface Converter {
        Object convert(Image image, int rotationDegrees) throws Exception;
    }

    public final BarcodeScanner scanner;
    public final ErrorListener errorListener;
    public final ResultCallback barcodeListener;
    public ScanMode scanMode = ScanMode.NORMAL;
    public long scanDelayMs;
    public boolean useBitmap;
    /**
     * Volatile, so a write is seen at once by other threads, such as the analysis executor's
     * thread.
     */
    public volatile boolean busy;
    /**
     * Defaults to ML Kit's InputImage.fromMediaImage, and another converter can be assigned to
     * this field.
     */
    public Converter imageConverter = InputImage::fromMediaImage;

    public BarcodeScanController(HostActivity activity, TextureRegistry textureRegistry, BarcodeScanner scanner, ErrorListener errorListener, ResultCallback barcodeListener) {
        super(activity, textureRegistry);
        this.scanner = scanner;
        this.errorListener = errorListener;
        this.barcodeListener = barcodeListener;
    }

    /** Closes the frame and recycles its bitmap, once only. */
    public static void closeFrame(AtomicBoolean closed, ValueRef bitmap, WrappedImageProxy frame) {
        // compareAndSet lets only the first caller that shares this flag close the frame and
        // recycle the bitmap; later calls do nothing.
        if (closed.compareAndSet(false, true)) {
            frame.close();
            // A null value means no bitmap was made for this frame, so there is nothing to
            // recycle.
            if (bitmap.value != null) {
                ((android.graphics.Bitmap) bitmap.value).recycle();
            }
        }
    }
}
