/*
 * Renders the VPN traffic home-screen widget and wraps several single platform calls (device
 * context and id, job scheduler namespace, camera2 extension and override queries, activity
 * options). updateWidgetState stores the connection state and traffic stats in
 * TrafficWidgetProvider's static fields, then calls updateWidgets. updateWidgets builds compact
 * and full views through buildRemoteViews, which reads those same statics, so they must be set
 * before any build. Speeds and session totals are formatted through ByteCountFormatter; session
 * text is also wrapped with bidi marks.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.BaseBundle;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.SizeF;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.lanrario.onexray.vpn.OneVpnService;
import net.lanrario.onexray.widget.TrafficWidgetProvider;

import tech.barinov.qubiq.R;

public abstract class TrafficWidgetHelper {
    public static Context createDeviceContext(Context $receiver, int deviceId) {
        return $receiver.createDeviceContext(deviceId);
    }

    /**
     * Builds one widget layout from the shared statics. A state other than connected, connecting
     * or disconnecting falls to the disconnected status text.
     */
    public static android.widget.RemoteViews buildRemoteViews(android.content.Context context, int layoutId) {
        int statusResId;
        switch (TrafficWidgetProvider.connectionState) {
            case CONNECTED:
                statusResId = R.string.quick_settings_tile_status_connected;
                break;
            case CONNECTING:
                statusResId = R.string.quick_settings_tile_status_connecting;
                break;
            case DISCONNECTING:
                statusResId = R.string.quick_settings_tile_status_disconnecting;
                break;
            default:
                statusResId = R.string.traffic_widget_disconnected;
                break;
        }
        // Three cases drive every view below: connected, transitioning (connecting or
        // disconnecting) and idle. While transitioning, the action's description repeats the
        // status text; otherwise it reads stop or start.
        boolean isConnected = TrafficWidgetProvider.connectionState == ConnectionState.CONNECTED;
        boolean isTransitioning = (TrafficWidgetProvider.connectionState == ConnectionState.CONNECTING) || (TrafficWidgetProvider.connectionState == ConnectionState.DISCONNECTING);
        String actionLabel = isTransitioning ? context.getString(statusResId)
                : (isConnected ? context.getString(R.string.traffic_stop_vpn) : context.getString(R.string.traffic_start_vpn));
        
        android.app.PendingIntent openAppPendingIntent = AppLaunchIntents.createOpenAppIntent(context);
        
        android.widget.RemoteViews views = new android.widget.RemoteViews(context.getPackageName(), layoutId);
        
        views.setInt(R.id.traffic_widget, "setLayoutDirection", context.getResources().getConfiguration().getLayoutDirection());
        views.setTextViewText(R.id.traffic_download_label, context.getString(R.string.traffic_download));
        views.setTextViewText(R.id.traffic_upload_label, context.getString(R.string.traffic_upload));
        views.setTextViewText(R.id.traffic_status, context.getString(statusResId));
        // The status dot image level is 2 when connected, 1 when transitioning and 0 when idle.
        views.setInt(R.id.traffic_status_dot, "setImageLevel", isConnected ? 2 : (isTransitioning ? 1 : 0));
        
        // Without stats the speed views get empty text and are disabled.
        setSpeedText(views, R.id.traffic_download_speed,
                TrafficWidgetProvider.trafficStats != null ? TrafficWidgetProvider.trafficStats.downloadSpeed : null,
                context.getString(R.string.traffic_download));
                
        setSpeedText(views, R.id.traffic_upload_speed,
                TrafficWidgetProvider.trafficStats != null ? TrafficWidgetProvider.trafficStats.uploadSpeed : null,
                context.getString(R.string.traffic_upload));
                
        // A null value still goes through formatSessionValue, so the session template is filled
        // with an empty value.
        views.setTextViewText(R.id.traffic_download_session,
                formatSessionValue(context, TrafficWidgetProvider.trafficStats != null ? Long.valueOf(TrafficWidgetProvider.trafficStats.downloadedBytes) : null));
                
        views.setTextViewText(R.id.traffic_upload_session,
                formatSessionValue(context, TrafficWidgetProvider.trafficStats != null ? Long.valueOf(TrafficWidgetProvider.trafficStats.uploadedBytes) : null));
                
        views.setOnClickPendingIntent(R.id.traffic_header, openAppPendingIntent);
        views.setOnClickPendingIntent(R.id.traffic_data, openAppPendingIntent);
        views.setContentDescription(R.id.traffic_action, actionLabel);
        // The action is styled as stop both while connected and while transitioning, but it is
        // disabled while transitioning, and the icon is hidden in favour of the progress view.
        views.setBoolean(R.id.traffic_action_icon, "setEnabled", isConnected || isTransitioning);
        views.setInt(R.id.traffic_action, "setBackgroundResource", (isConnected || isTransitioning) ? R.drawable.traffic_action_stop : R.drawable.traffic_action_start);
        views.setViewVisibility(R.id.traffic_action_icon, isTransitioning ? android.view.View.GONE : android.view.View.VISIBLE);
        views.setViewVisibility(R.id.traffic_action_progress, isTransitioning ? android.view.View.VISIBLE : android.view.View.GONE);
        views.setBoolean(R.id.traffic_action, "setEnabled", !isTransitioning);
        
        // While transitioning, actionPi stays null, so clicks on the action are cleared.
        android.app.PendingIntent actionPi = null;
        if (!isTransitioning) {
            // When connected, a service intent to OneVpnService is used; when idle, a broadcast to
            // TrafficWidgetProvider with the start action. Request codes 101 and 102 and
            // FLAG_UPDATE_CURRENT mean each rebuild reuses and updates the same PendingIntent
            // rather than adding new ones.
            if (isConnected) {
                actionPi = PendingIntent.getService(context, 102, new Intent(context, OneVpnService.class).setAction(""), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                android.app.PendingIntent broadcast = PendingIntent.getBroadcast(context, 101, new Intent(context, TrafficWidgetProvider.class)
                        .setAction("net.example.onexray.widget.START_VPN"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                actionPi = broadcast;
            }
        }
        views.setOnClickPendingIntent(R.id.traffic_action, actionPi);
        
        return views;
    }

    public static android.app.job.JobScheduler forWorkNamespace(android.app.job.JobScheduler $receiver) {
        // Scopes the scheduler to the namespace used by androidx.work's system job scheduler, so
        // calls see only the jobs in that namespace.
        android.app.job.JobScheduler namespaced = $receiver.forNamespace("androidx.work.systemjobscheduler");
        return namespaced;
    }

    public static int getDeviceIdChecked(android.content.Context $receiver) {
        return $receiver.getDeviceId();
    }

    public static int getDeviceId(android.content.Context $receiver) {
        return $receiver.getDeviceId();
    }

    public static final boolean isCaptureProgressSupported(CameraExtensionCharacteristics characteristics, int extension) {
        return characteristics.isCaptureProcessProgressAvailable(extension);
    }

    public static final boolean isPostviewSupported(CameraExtensionCharacteristics characteristics, int extension) {
        return characteristics.isPostviewAvailable(extension);
    }

    public static final boolean hasAvailableSettingsOverrides(CameraCharacteristicsSource characteristics) {
        CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
        
        int[] available = (int[]) ((CameraCharacteristicsHolder) characteristics).get(key);

        return available != null && IntArrays.contains(1, available);
    }

    public static final void notifyReadoutStarted(CameraCaptureSession.CaptureCallback $receiver, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        $receiver.onReadoutStarted(session, request, timestamp, frameNumber);
    }

    /**
     * Starts the main activity through a PendingIntent. Background start mode 1 (allowed) is
     * granted on the creator side on API 35 and up, and on the sender side on API 34 and up. On
     * older releases the options bundles carry no such grant. Request code 101 does not clash with
     * the widget's broadcast, because activity and broadcast PendingIntents are kept apart.
     */
    public static void sendBasicActivityIntent(android.content.Context $receiver) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            options.setPendingIntentCreatorBackgroundActivityStartMode(1);
        }
        MainActivityLauncher provider = MainActivityLauncher.INSTANCE;
        PendingIntent intent = PendingIntent.getActivity($receiver, 101, MainActivityLauncher.createLaunchIntent($receiver), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, options.toBundle());
        
        ActivityOptions sendOptions = ActivityOptions.makeBasic();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            sendOptions.setPendingIntentBackgroundActivityStartMode(1);
        }
        
        // Sent with result code 0 and no fill-in intent, so the launch intent is used as created.
        intent.send($receiver, 0, null, null, null, null, sendOptions.toBundle());
    }

    /**
     * The statics are assigned before the update because buildRemoteViews reads them rather than
     * taking parameters. Every widget instance of TrafficWidgetProvider is refreshed.
     */
    public static void updateWidgetState(Context context, ConnectionState state, TrafficStats stats) {
        TrafficWidgetProvider.connectionState = state;
        TrafficWidgetProvider.trafficStats = stats;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName provider = new ComponentName(context, TrafficWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);

        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    /**
     * An empty id array skips all work. Otherwise both layouts are built once and shared by every
     * widget.
     */
    public static void updateWidgets(Context context, AppWidgetManager manager, int[] ids) {
        if (ids.length != 0) {
            android.widget.RemoteViews compactViews = buildRemoteViews(context, R.layout.traffic_widget_compact);
            android.widget.RemoteViews fullViews = buildRemoteViews(context, R.layout.traffic_widget);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and up, one size-mapped RemoteViews is sent with the compact layout at
                // 260x116 dp and the full layout at 280x180 dp, and the launcher chooses by the
                // widget's current size.
                KeyValuePair[] pairs = new KeyValuePair[]{
                        new KeyValuePair(new SizeF(260.0f, 116.0f), compactViews),
                        new KeyValuePair(new SizeF(280.0f, 180.0f), fullViews)
                };
                Map sizeMapping = MapFactory.mapOf(pairs);
                manager.updateAppWidget(ids, SizedRemoteViews.create(sizeMapping));
            } else {
                int[] idsForLoop = ids;
                
                for (int appWidgetId : idsForLoop) {
                    BaseBundle options = manager.getAppWidgetOptions(appWidgetId);
                    // Before API 31, the first constructor argument (landscape) uses maxWidth and
                    // minHeight, and the second (portrait) uses minWidth and maxHeight. Example:
                    // maxWidth 300 with minHeight 170 fails the 180 bound, so the landscape layout
                    // is compact.
                    boolean showFullTablet = options.getInt("appWidgetMaxWidth") >= 280 && options.getInt("appWidgetMinHeight") >= 180;
                    boolean showFullLandscape = options.getInt("appWidgetMinWidth") >= 280 && options.getInt("appWidgetMaxHeight") >= 180;
                    android.widget.RemoteViews tablet = showFullTablet ? fullViews : compactViews;
                    android.widget.RemoteViews landscape = showFullLandscape ? fullViews : compactViews;
                    manager.updateAppWidget(appWidgetId, new android.widget.RemoteViews(tablet, landscape));
                }
            }
        }
    }

    /**
     * Formats a byte count and embeds it bidi-safely in the traffic_session_value template. The
     * context direction comes from the default locale, where 1 means RTL, and the text direction
     * comes from the default heuristic. Marks are added before and after the value so it keeps its
     * own direction inside the template.
     */
    public static String formatSessionValue(Context context, Long value) {
        String valueText = value != null ? ByteCountFormatter.format(value) : "";
        
        BidiFormatter formatter = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? BidiFormatter.RTL_INSTANCE : BidiFormatter.LTR_INSTANCE;

        DirectionHeuristic defaultDirectionHeuristic = DirectionHeuristics.DEFAULT_HEURISTIC;
        String rtlMark = BidiFormatter.RLM_MARK;
        String ltrMark = BidiFormatter.LRM_MARK;
        
        boolean isRtlContext = formatter.isRtlContext;
        boolean isRtlText = defaultDirectionHeuristic.isRtl(valueText.length(), valueText);
        
        SpannableStringBuilder result = new SpannableStringBuilder();
        
        boolean isOppositeDirection = (isRtlText ? DirectionHeuristics.RTL_HEURISTIC : DirectionHeuristics.LTR_HEURISTIC).isRtl(valueText.length(), valueText);
        
        String prefix;
        // In an LTR context, an LRM goes in front when the heuristic test holds or the entry
        // direction is 1. In an RTL context, an RLM goes in front unless the heuristic test holds
        // and the entry direction is not -1.
        if (!isRtlContext) {
            if (isOppositeDirection || BidiFormatter.getEntryDirection(valueText) == 1) {
                prefix = ltrMark;
            } else {
                prefix = "";
            }
        } else if (!isOppositeDirection || BidiFormatter.getEntryDirection(valueText) == -1) {
            prefix = rtlMark;
        } else {
            prefix = "";
        }
        result.append(prefix);
        
        // Wrap in an embedding (RLE/LRE ... PDF) when the text direction differs from the context
        if (isRtlText != isRtlContext) {
            result.append((char) (isRtlText ? 8235 : 8234));
            result.append(valueText);
            result.append((char) 8236);
        } else {
            result.append(valueText);
        }
        
        // The trailing mark follows the same rule as the prefix, but uses the exit direction of
        // the text.
        boolean isOppositeDirectionEnd = (isRtlText ? DirectionHeuristics.RTL_HEURISTIC : DirectionHeuristics.LTR_HEURISTIC).isRtl(valueText.length(), valueText);
        String suffix;
        if (!isRtlContext) {
            if (isOppositeDirectionEnd || BidiFormatter.getExitDirection(valueText) == 1) {
                suffix = ltrMark;
            } else {
                suffix = "";
            }
        } else if (!isOppositeDirectionEnd || BidiFormatter.getExitDirection(valueText) == -1) {
            suffix = rtlMark;
        } else {
            suffix = "";
        }
        result.append(suffix);

        String[] formatArgs = {result.toString()};
        String formattedSession = context.getString(R.string.traffic_session_value, formatArgs);
        
        return formattedSession;
    }

    public static final void setPostviewOutput(ExtensionSessionConfiguration $receiver, OutputConfiguration outputConfig) {
        $receiver.setPostviewOutputConfiguration(outputConfig);
    }

    /**
     * Writes a formatted speed into a RemoteViews text view. The text from the first space found
     * by TextSearch.indexOf onward is drawn at half size, so a value such as "12.3 KB/s" would
     * show a smaller unit. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void setSpeedText(android.widget.RemoteViews $receiver, int viewId, Long value, String label) {
        String valueText = value != null ? ByteCountFormatter.format(value) + "" : "";
        SpannableString span = new SpannableString(valueText);
        
        int spaceIndex = TextSearch.indexOf((CharSequence) valueText, ' ', 0, 6);
        if (spaceIndex >= 0) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            span.setSpan(sizeSpan, spaceIndex, valueText.length(), 33);
        }
        
        $receiver.setTextViewText(viewId, span);
        // The description is the label, a space and the value, so a null value leaves just the
        // label and a trailing space.
        $receiver.setContentDescription(viewId, new StringBuilder(label).append(" ").append(valueText).toString());
        $receiver.setBoolean(viewId, "setEnabled", value != null);
    }

    public static final void putSettingsOverride(LinkedHashMap $receiver) {
        // Turns on settings override 1 in a request-key map of the kind the camera2 capture
        // request builder takes.
        $receiver.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
    }

    public static void disableShareIdentity(ActivityOptions $receiver) {
        $receiver.setShareIdentityEnabled(false);
    }
}
