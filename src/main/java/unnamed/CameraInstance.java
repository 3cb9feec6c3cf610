/*
 * Wraps one camera of the CameraManager. The constructor reads its CameraCharacteristics once, and
 * the flash, lens-facing, sensor-orientation and max-zoom getters answer from that copy, each with
 * a fallback for a missing key. It also holds observable torch, zoom and state values, plus a
 * details adapter and a control object that are each given this instance. release clears the state
 * stream to null and returns an already-finished result.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** One camera of the CameraManager, with its info, state streams and control. */
public final class CameraInstance implements CameraHandle {
    public final CameraManager manager;
    public final String id;
    private final CameraCharacteristics chars;
    /**
     * Starts at 0, which is off.
     */
    private final ObservableValue torchState = new ObservableValue(0);
    private final ObservableValue zoomState = new ObservableValue(null);
    private final ObservableValue stateStream = new ObservableValue(null);
    /**
     * These two are built by field initializers, which run before the constructor body, so they
     * receive this instance while chars is still unset.
     */
    private final CameraDetailsAdapter details = new CameraDetailsAdapter(this);
    private final CameraControlImpl control = new CameraControlImpl(this);

    public CameraInstance(CameraManager manager, String id) throws android.hardware.camera2.CameraAccessException {
        this.manager = manager;
        this.id = id;
        // getCameraCharacteristics throws CameraAccessException when the camera can't be queried,
        // so the instance is never built without characteristics.
        this.chars = manager.getCameraCharacteristics(id);
    }

    /**
     * Returns the fallback when the key is absent, so callers never see null; for example, a
     * camera that reports no LENS_FACING gives -1.
     */
    private <T> T get(CameraCharacteristics.Key<T> key, T fallback) {
        T v = chars.get(key);
        return v != null ? v : fallback;
    }

    public boolean hasFlashUnit() {
        return get(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
    }

    public int getLensFacing() {
        return get(CameraCharacteristics.LENS_FACING, -1);
    }

    public int getSensorRotationDegrees() {
        return get(CameraCharacteristics.SENSOR_ORIENTATION, 0);
    }

    public float getMaxZoomRatio() {
        // The fallback of 1 means no digital zoom beyond the native field of view.
        return get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1f);
    }

    /** Torch state: 0 off, 1 on. */
    public ObservableValue getTorchState() {
        return torchState;
    }

    /** Linear zoom (Float, 0..1). */
    public ObservableValue getZoomState() {
        return zoomState;
    }

    /** CameraStateOpen while use cases are bound, null after. */
    public ObservableValue getStateStream() {
        return stateStream;
    }

    @Override
    public CameraDetails getDetails() {
        return details;
    }

    @Override
    public CameraControls getControl() {
        return control;
    }

    public PendingResult release() {
        // Null is the "not open" value observers of the state stream see once use cases are gone.
        stateStream.setValue(null);
        return DoneResult.INSTANCE;
    }
}
