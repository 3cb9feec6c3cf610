package unnamed;

import android.app.Activity;
import android.net.VpnService;

/**
 * VPN consent and status for the activity: b is the context VpnService.prepare checks, c the
 * activity that shows the prompt; pendingCallback is set while a prompt is open. updateState
 * takes the VPN service's status broadcasts and hands the derived state to listener.
 */
public final class VpnPermissionController {
    public static final int REQUEST_CODE = 0x5650;
    public final Object b;
    public final Object c;
    public Object pendingCallback;
    public jf0 listener;
    public boolean running;
    public boolean starting;
    public String error;
    public long requestId;

    public VpnPermissionController(Activity activity) {
        b = activity;
        c = activity;
    }

    public PermissionStatus currentStatus() {
        PermissionState state = VpnService.prepare((Activity) b) == null ? PermissionState.GRANTED
                : pendingCallback != null ? PermissionState.AWAITING_USER_APPROVAL : PermissionState.DENIED;
        return new PermissionStatus(PermissionKind.ANDROID_VPN, state, null);
    }

    public void updateState(boolean running, String error, long requestId, boolean starting) {
        this.running = running;
        this.error = error;
        this.requestId = requestId;
        this.starting = starting;
        if (listener != null) {
            listener.f(state());
        }
    }

    public ConnectionState state() {
        return running ? ConnectionState.CONNECTED : starting ? ConnectionState.CONNECTING : ConnectionState.DISCONNECTED;
    }
}
