/*
 * Builds the PendingIntent that opens MainActivity with the home_widget launch action.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import net.lanrario.onexray.MainActivity;

public final class AppLaunchIntents {
    /** Opens MainActivity with the home_widget launch action (MultiReceiver kind 1 forwards it). */
    public static PendingIntent createOpenAppIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
                .setAction("es.widgetvendor.home_widget.action.LAUNCH");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
        // FLAG_IMMUTABLE is required for PendingIntents from API 31.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
