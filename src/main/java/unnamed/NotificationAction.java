/*
 * Carries the values a notification action is built from. Every field is fixed at construction
 * except icon. The constructor derives iconResId from the icon, giving 0 when there is none, and
 * replaces a null extras with an empty Bundle, so readers never see null extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.Action: the values a notification action is built from. */
public final class NotificationAction {
    /**
     * Not final, so it can be replaced after construction; iconResId does not follow such a
     * change.
     */
    public IconCompat icon;
    public final int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInputSpec[] remoteInputs;
    public final RemoteInputSpec[] dataOnlyRemoteInputs;
    public final boolean allowGeneratedReplies;
    public final int semanticAction;
    public final boolean showsUserInterface;
    public final boolean contextual;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras,
            RemoteInputSpec[] remoteInputs, RemoteInputSpec[] dataOnlyRemoteInputs, boolean allowGeneratedReplies, int semanticAction,
            boolean showsUserInterface, boolean contextual) {
        this.icon = icon;
        // The resource id is read once here, so a later change to icon leaves iconResId at the id
        // of the first icon.
        this.iconResId = icon == null ? 0 : icon.getResId();
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras == null ? new Bundle() : extras;
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.showsUserInterface = showsUserInterface;
        this.contextual = contextual;
    }
}
