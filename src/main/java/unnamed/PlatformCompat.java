package unnamed;

import android.app.Notification;

/** Action.Builder options added in API 31. */
public final class PlatformCompat {
    public static void configureActionApi31(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
