/*
 * Broadcast receiver that serves several unrelated targets, with kind choosing both the branch of
 * onReceive and the type that target is cast to. Kind 0 feeds a tracker with charging, battery or
 * storage state. Kind 1 forwards home-widget launch data to a value sink, and kinds 2 and 3 pass
 * VPN status to the main activity and the quick settings tile. Kind 4 forwards VPN stop requests,
 * kind 5 follows screen on/off for a traffic monitor, and any other kind closes a web view
 * activity. A kind paired with the wrong target type fails with ClassCastException when a
 * broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;

import io.flutter.plugins.urllauncher.WebViewActivity;

import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.tile.OneQuickSettingsTileService;
import net.lanrario.onexray.vpn.OneVpnService;

import tech.barinov.qubiq.R;

public final class MultiReceiver extends BroadcastReceiver
{
    /**
     * Fixed at construction, and must match the runtime type of target for the branch it selects.
     */
    public final byte kind;
    public final Object target;

    public MultiReceiver(Object t, byte kind)
    {
        this.kind = kind;
        target = t;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String text;

        switch(this.kind)
        {case 0:
                context.getClass();
                intent.getClass();

                BroadcastTracker tracker = (BroadcastTracker)target;

                // The tracker's own type picks the family of broadcasts: 0 handles charging, 1
                // handles battery level, and any other value handles storage.
                switch (tracker.type) {
                    case 0:
                        String action = intent.getAction();
                        // A broadcast without an action is dropped without logging and without a
                        // state change.
                        if (action == null)
                        {
                            return;
                        }

                        Logger logger = Logger.get();
                        text = ChargingTag.TAG;
                        logger.debug(text, "Received ".concat(action));
                        // Power connected and charging both report true, while power disconnected
                        // and discharging both report false. Any other action is only logged.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(true);
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(false);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(true);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(false);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        if (intent.getAction() == null) {
                            return;
                        }
                        Logger.get().debug(BatteryTag.TAG, "Received " + intent.getAction());

                        text = intent.getAction();
                        if (text != null) {
                            // Each case compares the string hash first and then confirms with
                            // equals, so an action whose hash collides with a listed one is
                            // ignored. BATTERY_OKAY reports true and BATTERY_LOW reports false.
                            switch (text.hashCode()) {
                                case -1980154005:
                                    if (text.equals("android.intent.action.BATTERY_OKAY")) {
                                        tracker.setState(true);
                                    }
                                    break;
                                case 490310653:
                                    if (text.equals("android.intent.action.BATTERY_LOW")) {
                                        tracker.setState(false);
                                    }
                                    break;
                            }
                        }
                        break;
                    default:
                        if (intent.getAction() == null) {
                            return;
                        }
                        Logger.get().debug(StorageTag.TAG, "Received " + intent.getAction());

                        text = intent.getAction();
                        if (text != null) {
                            // Uses the same hash-then-equals matching as the battery branch, with
                            // DEVICE_STORAGE_LOW reporting false and DEVICE_STORAGE_OK reporting
                            // true.
                            switch (text.hashCode()) {
                                case -1181163412:
                                    if (text.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        tracker.setState(false);
                                    }
                                    break;
                                case -730838620:
                                    if (text.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.setState(true);
                                    }
                                    break;
                            }
                        }
                }
                break;

            case 1:

                // A null intent gives a null action, which goes to the prefix check as is.
                String targetString = intent != null ? intent.getAction() : null;

                boolean prefix = TextUtil.startsWith(targetString, "es.widgetvendor.home_widget.action.LAUNCH", false);
                if (prefix) {
                    ValueSink onEvent = (ValueSink)target;
                    Object data;

                    // The data variable first holds the intent's Uri and then its string form.
                    // When the intent, its data or that string is missing, Boolean true is sent
                    // instead.
                    if (intent == null || (data = intent.getData()) == null
                            || (data = data.toString()) == null) {

                        data = true;
                    }

                    onEvent.send(data);
                }
                break;

            case 2:
                String action = intent != null ? intent.getAction() : null;
                // Equality.areEqual tolerates a null action, so a null intent never reaches the
                // extras reads below.
                if (Equality.areEqual(action, "net.appvendor.onexray.VPN_STATUS")) {
                    // Missing extras default to false for the flags and to 0 for the request id.
                    boolean running = intent.getBooleanExtra("running", false);
                    boolean starting = intent.getBooleanExtra("starting", false);
                    long requestId = intent.getLongExtra("start_request_id", 0);

                    AppLog.log("MainActivity: received VPN status changed: " + running + " starting=" + starting + " request=" + requestId);

                    MainActivity instance = (MainActivity) target;
                    instance.statusListener.updateState(running, intent.getStringExtra("error"), requestId, starting);
                }
                break;

            case 3:
                OneQuickSettingsTileService tileService = (OneQuickSettingsTileService)target;

                String action1 = intent != null ? intent.getAction() : null;
                if (Equality.areEqual(action1, "net.appvendor.onexray.VPN_STATUS")) {
                    long requestId = intent.getLongExtra("start_request_id", 0);

                    // Statuses older than the last accepted request are ignored, and an accepted
                    // status raises the mark. For example, with lastClickTime 5, id 3 is ignored,
                    // id 5 is applied, and id 7 is applied and sets the mark to 7. A status
                    // without the extra carries 0, so it applies only while the mark is at most 0.
                    if (requestId >= tileService.lastClickTime) {
                        tileService.lastClickTime = requestId;

                        boolean starting = intent.getBooleanExtra("starting", false);

                        // While a start is in progress, the tile shows the connecting label with
                        // the play icon in the unavailable state.
                        if (starting) {
                            String label = tileService.getString(R.string.quick_settings_tile_status_connecting);
                            // Null check on the resource string before it is shown on the tile.
                            label.getClass();

                            tileService.applyTileState(Tile.STATE_UNAVAILABLE, R.drawable.play_light, label);
                        } else {
                            boolean running = intent.getBooleanExtra("running", false);

                            String label;
                            int state;

                            if (running) {
                                label = tileService.getString(R.string.quick_settings_tile_status_connected);
                                label.getClass();

                                state = Tile.STATE_ACTIVE;
                            } else {
                                label = tileService.getString(R.string.quick_settings_tile_status_disconnected);
                                label.getClass();

                                state = Tile.STATE_INACTIVE;
                            }

                            // A running VPN gives the active state with the pause icon, and a
                            // stopped one gives the inactive state with the play icon, each with
                            // its matching label.
                            tileService.applyTileState(
                                    state,
                                    running ? R.drawable.pause_light : R.drawable.play_light,
                                    label
                            );
                        }
                    }
                }
                break;

            case 4:
                String action2 = intent != null ? intent.getAction() : null;
                // Only the stop-request action reaches the service, and other actions, or a null
                // intent, do nothing.
                if (Equality.areEqual(action2, "net.appvendor.onexray.VPN_STOP_REQUEST")) {
                    AppLog.log("OneVpnService: received stop request");

                    OneVpnService vpnService = (OneVpnService)target;
                    vpnService.requestStop();
                }
                break;

            case 5:
                ScreenStateMonitor recentFileDao = ((ScreenStateMonitor)target);

                // Null checks on context and intent, as in the tracker branch.
                context.getClass();
                intent.getClass();

                if(Equality.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON"))
                {
                    recentFileDao.resume();
                }

                // On screen off, the running job is cancelled and dropped. The last snapshot is
                // kept but rebuilt through withRates(null, null), and that value, or null when
                // there was no snapshot, is emitted to the state flow.
                if(Equality.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF"))
                {
                    TaskHandle job = recentFileDao.job;
                    if(job != null) job.cancel(null);
                    recentFileDao.job = null;

                    TrafficStats current = recentFileDao.snapshot;
                    recentFileDao.snapshot = (current != null) ? current.withRates(null, null) : null;

                    recentFileDao.stateFlow.emit(recentFileDao.snapshot);
                }

                break;

            default:
                // The literal comes first in the comparison, so a null action simply fails the
                // match.
                if("close action".equals(intent.getAction()))
                    ((WebViewActivity)target).finish();
        }
    }
}
