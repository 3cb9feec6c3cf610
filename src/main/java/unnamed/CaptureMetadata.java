/*
 * Maps the autofocus, auto-exposure and auto-white-balance states of a camera2 CaptureResult to
 * this code's enums; a state the mapper doesn't pick out, or a missing one, becomes UNKNOWN.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

/** The 3A states of a capture result. */
public final class CaptureMetadata {
    public final CaptureResult result;

    public CaptureMetadata(CaptureResult result) {
        this.result = result;
    }

    /**
     * An absent key becomes -1, which matches no camera2 state constant, so every mapper falls
     * through to UNKNOWN.
     */
    private int state(CaptureResult.Key<Integer> key) {
        Integer v = result.get(key);
        return v != null ? v : -1;
    }

    public FocusState focusState() {
        int s = state(CaptureResult.CONTROL_AF_STATE);
        // Only FOCUSED_LOCKED and PASSIVE_FOCUSED are told apart; NOT_FOCUSED_LOCKED, for example,
        // also maps to UNKNOWN.
        return s == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ? FocusState.LOCKED_FOCUSED : s == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED ? FocusState.PASSIVE_FOCUSED : FocusState.UNKNOWN;
    }

    public ExposureState exposureState() {
        return state(CaptureResult.CONTROL_AE_STATE) == CaptureResult.CONTROL_AE_STATE_CONVERGED ? ExposureState.CONVERGED : ExposureState.UNKNOWN;
    }

    public WhiteBalanceState whiteBalanceState() {
        return state(CaptureResult.CONTROL_AWB_STATE) == CaptureResult.CONTROL_AWB_STATE_CONVERGED ? WhiteBalanceState.CONVERGED : WhiteBalanceState.UNKNOWN;
    }
}
