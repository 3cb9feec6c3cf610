/*
 * Renders the traffic widget through Robolectric's ShadowAppWidgetManager and checks what a user
 * sees and what its buttons do. Each test pushes a connection state and optional traffic stats
 * through TrafficWidgetHelper.updateWidgetState, then inspects the inflated view of the one widget
 * this test instance created. Clicks on the action button, header and data area are followed by
 * the services and activities they start. The After hook reports DISCONNECTED and drains the main
 * looper so that state does not carry into the next test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.SizeF;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.util.Locale;
import java.util.Map;
import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.vpn.OneVpnService;
import net.lanrario.onexray.widget.TrafficWidgetProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;
import tech.barinov.qubiq.R;

/** A2.1-A2.5, A2.8: the traffic widget as ShadowAppWidgetManager shows it. */
@RunWith(RobolectricTestRunner.class)
public class TrafficWidgetTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * One widget per test instance, and every show call redraws this id.
     */
    final int id = widgets.createWidget(TrafficWidgetProvider.class, R.layout.traffic_widget);

    @After
    public void idleCommands() {
        VpnController.commands.report(ConnectionState.DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
    }

    View show(ConnectionState state, TrafficStats stats) {
        TrafficWidgetHelper.updateWidgetState(app, state, stats);
        return widgets.getViewFor(id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The status dot tells states apart by drawable level: 0 for not connected, 1 for a transition
     * and 2 for connected, as the tests assert.
     */
    static int level(View v) {
        return ((ImageView) v.findViewById(R.id.traffic_status_dot)).getDrawable().getLevel();
    }

    @Test
    public void connectedRendersSpeedsTotalsAndSizedLayouts() {
        // The arguments give 1 MiB downloaded, 0 uploaded, a 2048 B/s download rate and no upload
        // rate, matching the session and speed assertions below.
        View v = show(ConnectionState.CONNECTED, new TrafficStats(1048576, 0, 2048L, null));
        assertEquals("Connected", text(v, R.id.traffic_status));
        assertEquals(2, level(v));
        TextView down = v.findViewById(R.id.traffic_download_speed);
        Spanned s = (Spanned) down.getText();
        assertEquals("2.0 KB", s.toString());
        // The unit is drawn at half size. In "2.0 KB" the span runs from index 3 to 6, covering
        // the space and "KB".
        RelativeSizeSpan unit = s.getSpans(0, s.length(), RelativeSizeSpan.class)[0];
        assertEquals(0.5f, unit.getSizeChange(), 0f);
        assertEquals(3, s.getSpanStart(unit));
        assertEquals(6, s.getSpanEnd(unit));
        assertEquals("Download 2.0 KB", down.getContentDescription());
        assertTrue(down.isEnabled());
        TextView up = v.findViewById(R.id.traffic_upload_speed);
        // A null rate leaves the text empty and disables the view, while the content description
        // keeps its label.
        assertEquals("", up.getText().toString());
        assertEquals("Upload ", up.getContentDescription());
        assertFalse(up.isEnabled());
        assertEquals("Session: 1.0 MB", text(v, R.id.traffic_download_session));
        assertEquals("Session: 0 B", text(v, R.id.traffic_upload_session));
        assertEquals(View.VISIBLE, v.findViewById(R.id.traffic_action_icon).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.traffic_action_progress).getVisibility());
        // The sized RemoteViews can only be reached through the shadow's private widgetInfos map,
        // so reflection reads the last views pushed for this id.
        Map<?, ?> infos = ReflectionHelpers.getField(widgets, "widgetInfos");
        RemoteViews sized = ReflectionHelpers.getField(infos.get(id), "lastRemoteViews");
        // 260 x 116 dp picks the compact layout, and 300 x 200 picks the full one.
        assertEquals(R.layout.traffic_widget_compact, sized.getRemoteViewsToApply(app, new SizeF(260, 116)).getLayoutId());
        assertEquals(R.layout.traffic_widget, sized.getRemoteViewsToApply(app, new SizeF(300, 200)).getLayoutId());
    }

    @Test
    public void transitionShowsProgressAndNoAction() {
        // A transition with no stats shows a progress spinner in place of the action icon.
        View v = show(ConnectionState.DISCONNECTING, null);
        assertEquals("Disconnecting…", text(v, R.id.traffic_status));
        assertEquals(1, level(v));
        assertEquals(View.GONE, v.findViewById(R.id.traffic_action_icon).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.traffic_action_progress).getVisibility());
        assertFalse(v.findViewById(R.id.traffic_action).isEnabled());
        // Without stats, the session line keeps its label and shows no value.
        assertEquals("Session: ", text(v, R.id.traffic_download_session));
        // Even after the looper is drained, the click must start no service and send no broadcast.
        v.findViewById(R.id.traffic_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void startButtonStartsVpnAndStopButtonStopsIt() {
        // A null prepare result means VPN consent is already given, so the action can start the
        // service directly.
        ShadowVpnService.setPrepareResult(null);
        View v = show(ConnectionState.DISCONNECTED, null);
        assertEquals("Not connected", text(v, R.id.traffic_status));
        assertEquals(0, level(v));
        v.findViewById(R.id.traffic_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(OneVpnService.class.getName(), start.getComponent().getClassName());
        // -1 is only the fallback for a missing extra, so this fails if no request id is attached.
        assertEquals(VpnController.commands.sequence, start.getLongExtra("start_request_id", -1));

        // A created service is needed to handle the stop intent, which is delivered by hand below.
        ServiceController<OneVpnService> sc = Robolectric.buildService(OneVpnService.class).create();
        v = show(ConnectionState.CONNECTED, null);
        v.findViewById(R.id.traffic_action).performClick();
        // No looper pass runs here, so the click itself must start the stop intent.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(OneVpnService.class.getName(), stop.getComponent().getClassName());
        // Delivering the stop intent to onStartCommand brings the widget back to Not connected.
        sc.get().onStartCommand(stop, 0, 1);
        assertEquals("Not connected", text(widgets.getViewFor(id), R.id.traffic_status));
        sc.destroy();
    }

    @Test
    public void openAppFromHeaderDataAndMissingConsent() throws Exception {
        View v = show(ConnectionState.DISCONNECTED, null);
        // Both the header and the data area open MainActivity with the home widget launch action.
        for (int part : new int[] {R.id.traffic_header, R.id.traffic_data}) {
            v.findViewById(part).performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals("es.widgetvendor.home_widget.action.LAUNCH", open.getAction());
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        }
        // A non-null prepare result means consent is still needed, so the action opens the app
        // instead of starting the VPN.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        v.findViewById(R.id.traffic_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        Intent expected = MainActivityLauncher.createLaunchIntent(app);
        // filterEquals compares action, data, type, component and categories, but not extras. The
        // flag check lets the launch carry more flags than expected.
        assertTrue(expected.filterEquals(launch));
        assertEquals(expected.getFlags(), launch.getFlags() & expected.getFlags());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void sessionTotalIsBidiWrappedInRtl() {
        // In a left-to-right locale the value is appended exactly as formatted.
        String f = ByteCountFormatter.format(1536);
        assertEquals("Session: " + f, TrafficWidgetHelper.formatSessionValue(app, 1536L));
        Locale.setDefault(new Locale("ar"));
        String ar = ByteCountFormatter.format(1536);
        // Under Arabic, the value is wrapped in right-to-left marks outside and a left-to-right
        // embedding with its pop directional formatting inside, so the byte count keeps its
        // reading order.
        assertEquals("Session: \u200F\u202A" + ar + "\u202C\u200F", TrafficWidgetHelper.formatSessionValue(app, 1536L));
    }
}
