package unnamed;

import android.app.Notification;

/** Action.Builder hints added in API 37; the compat action carries none, so both stay automatic. */
public final class ActionCompat37 {
    private ActionCompat37() {
    }

    public static void applyOptions(Notification.Action.Builder builder) {
        builder.setEmphasisHint(Notification.Action.EMPHASIS_AUTO);
    }

    public static void applyFlags(Notification.Action.Builder builder) {
        builder.setStyleHint(Notification.Action.STYLE_AUTO);
    }
}
