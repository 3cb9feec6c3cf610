/*
 * Holds analysis settings and, while attached to a camera, a FrameHandler with a wrapped analyzer
 * and the executor. attach and detach change the bound camera, the resolution and the handler
 * together under lock, so the three change as a unit.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import java.util.concurrent.Executor;

/** ImageAnalysis use case; its frame handler exists while bound to a camera. */
public final class FrameAnalysis {
    public final Object lock = new Object();
    public final AnalysisSettings settings;
    public FrameHandler frameHandler;
    public MultiCallback analyzer;
    public Executor executor;
    public Rect viewPortCrop;
    private CameraHandle boundCamera;
    private Size attachedResolution;

    public FrameAnalysis(AnalysisSettings settings) {
        this.settings = settings;
    }

    public void onFirstAnalyzer() {
    }

    public Size targetSize() {
        // Reads the preferred size from RESOLUTION_SELECTOR in the settings snapshot; a missing
        // entry makes this throw NullPointerException.
        return ((ResolutionChoice) settings.snapshot.get(ImageOutputOptions.RESOLUTION_SELECTOR)).preferred.size;
    }

    public void attach(CameraHandle camera) {
        synchronized (lock) {
            boundCamera = camera;
            attachedResolution = targetSize();
            frameHandler = new FrameHandler();
            // The handler gets the analyzer wrapped in a kind-10 MultiCallback, or null if none is
            // set. A later change to analyzer does not reach an already attached handler.
            frameHandler.analyzer = analyzer == null ? null : new MultiCallback(analyzer, (byte) 10);
            frameHandler.executor = executor;
        }
    }

    public void detach() {
        synchronized (lock) {
            boundCamera = null;
            attachedResolution = null;
            // Clearing all three fields together lets a non-null frameHandler mark the attached
            // state.
            frameHandler = null;
        }
    }

    public CameraHandle getBoundCamera() {
        return boundCamera;
    }

    public Size getAttachedResolution() {
        return attachedResolution;
    }

    /** Sensor rotation relative to a natural-orientation target, reversed when mirrored. */
    public int getRelativeRotation(CameraHandle camera, boolean mirror) {
        int r = ((CameraDetailsView) camera.getDetails()).source.getSensorRotationDegrees();
        // When mirrored, 90 becomes 270, and 0 stays 0 because of the final modulo.
        return mirror ? (360 - r) % 360 : r;
    }
}
