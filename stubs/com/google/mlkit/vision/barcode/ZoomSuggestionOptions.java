// Stand-in for ML Kit's ZoomSuggestionOptions: only the zoom callback the scanner implements.
package com.google.mlkit.vision.barcode;

public class ZoomSuggestionOptions {
    public interface ZoomCallback {
        /** Applies a zoom ratio; false when it could not be applied. */
        boolean setZoom(float zoomRatio);
    }
}
