/*
 * Delegates redraws to TrafficWidgetHelper and, on the START_VPN action, asks VpnController to
 * start the VPN, opening the app when that result is OPEN_APP. The two static fields hold the last
 * connection state and traffic figures, starting as DISCONNECTED with no stats.
 */
package net.lanrario.onexray.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectionState;
import unnamed.TrafficStats;
import unnamed.TrafficWidgetHelper;
import unnamed.VpnController;
import unnamed.VpnState;

/** Home-screen traffic widget; its state is set through TrafficWidgetHelper.updateWidgetState. */
public final class TrafficWidgetProvider extends AppWidgetProvider {
    public static volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;
    public static volatile TrafficStats trafficStats;

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        TrafficWidgetHelper.updateWidgets(context, manager, ids);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super.onReceive runs first so the standard widget broadcasts still reach onUpdate; every
        // other action stops here.
        if (!"net.example.onexray.widget.START_VPN".equals(intent.getAction())) return;
        // The VPN permission prompt needs the app in front.
        if (VpnController.INSTANCE.start(context, false) == VpnState.OPEN_APP) {
            try {
                TrafficWidgetHelper.sendBasicActivityIntent(context);
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
    }
}
