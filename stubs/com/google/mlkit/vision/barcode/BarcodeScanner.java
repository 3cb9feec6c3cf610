// Stand-in for ML Kit's BarcodeScanner: decodes each frame with zxing; the task yields the codes' texts.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.PendingTaskImpl;

public class BarcodeScanner {
    private volatile boolean closed;

    /** A task with the list of decoded texts: one per code found, empty when there is none. */
    public Object process(InputImage image) {
        PendingTaskImpl task = new PendingTaskImpl();
        if (closed) {
            task.complete(null, new IllegalStateException());
            return task;
        }
        try {
            List<String> texts = new ArrayList<>();
            for (Result code : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(new BinaryBitmap(new HybridBinarizer(image.luminance)))) {
                texts.add(code.getText());
            }
            task.complete(texts, null);
        } catch (NotFoundException e) {
            task.complete(Collections.emptyList(), null);
        } catch (RuntimeException e) {
            task.complete(null, e);
        }
        return task;
    }

    public void close() {
        closed = true;
    }
}
