package unnamed;

import android.app.Activity;
import android.net.VpnService;

/**
 * VPN consent and status of the activity (b, c); pendingCallback is set while the consent prompt
 * is open. updateState turns a VPN status broadcast into the state handed to listener.
 */
public final class VpnPermissionController {
    public static final int REQUEST_CODE = 0x5650;
    public final Object b;
    public final Object c;
    public Object pendingCallback;
    public SingleArgFunction listener;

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
        if (listener != null) {
            listener.f(running ? ConnectionState.CONNECTED : starting ? ConnectionState.CONNECTING : ConnectionState.DISCONNECTED);
        }
    }
}
