/*
 * Turns a camera frame into a greyscale ARGB bitmap, reading only the frame's first plane, which
 * holds luminance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import java.nio.ByteBuffer;

public final class BitmapConverter {
    /** Grey bitmap from the luminance (Y) plane of the frame. */
    public static Bitmap toBitmap(WrappedImageProxy frame) {
        Image image = frame.getImage();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer y = plane.getBuffer();
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                // The index uses row and pixel stride, so padding bytes are skipped; & 0xFF maps
                // the signed byte into the range 0 to 255.
                int l = y.get(row * plane.getRowStride() + col * plane.getPixelStride()) & 0xFF;
                // Multiplying by 0x010101 copies the luminance into red, green and blue; for
                // example, 0x80 gives 0xFF808080.
                pixels[row * w + col] = 0xFF000000 | l * 0x010101;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
