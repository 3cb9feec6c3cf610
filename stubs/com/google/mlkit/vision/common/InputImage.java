// Stand-in for ML Kit's InputImage: a frame as zxing luminance (the rotation is not kept).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import java.nio.ByteBuffer;

public class InputImage {
    public final LuminanceSource luminance;

    private InputImage(LuminanceSource luminance) {
        this.luminance = luminance;
    }

    /**
     * rotationDegrees is ignored here, unlike ML Kit's InputImage, which records the rotation.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new InputImage(new RGBLuminanceSource(w, h, pixels));
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return new InputImage(new PlanarYUVLuminanceSource(data, y.getRowStride(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false));
    }
}
