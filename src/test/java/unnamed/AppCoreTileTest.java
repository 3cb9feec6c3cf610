/*
 * Robolectric tests for the Quick Settings tile service. Each test resets shared VPN state through
 * the automation test's reset and creates a fresh tile service. check compares the tile's state,
 * subtitle and label with resources. status sends a package-scoped OneVpnService.STATUS broadcast
 * and drains the main looper. The cases cover following the status flow and status broadcasts,
 * start and stop clicks, a click refused while another command is pending, and a click on a locked
 * device without VPN consent.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.tile.OneQuickSettingsTileService;
import net.lanrario.onexray.vpn.OneVpnService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import tech.barinov.qubiq.R;

/** A1.6-A1.8: the Quick Settings tile. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTileTest {
    final Application app = RuntimeEnvironment.getApplication();
    OneQuickSettingsTileService tile;

    @Before
    public void setUp() {
        AppCoreAutomationTest.reset();
        tile = Robolectric.setupService(OneQuickSettingsTileService.class);
    }

    void check(int state, int subtitle) {
        Tile t = tile.getQsTile();
        assertEquals(app.getString(subtitle), t.getSubtitle());
        assertEquals(state, t.getState());
        // The label is the same in every state; only state and subtitle change.
        assertEquals(app.getString(R.string.quick_settings_tile_label), t.getLabel());
    }

    /**
     * Builds the broadcast the service would send; the id goes in as a long extra.
     */
    void status(boolean running, boolean starting, long id) {
        app.sendBroadcast(new Intent(OneVpnService.STATUS).setPackage(app.getPackageName())
                .putExtra("running", running).putExtra("starting", starting).putExtra("start_request_id", id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheStateAndFollowsStatusBroadcasts() {
        // Before listening, the tile shows the state left by reset: inactive and disconnected.
        tile.onTileAdded();
        check(Tile.STATE_INACTIVE, R.string.quick_settings_tile_status_disconnected);
        // The flow is set before onStartListening, which picks up its value.
        VpnController.commands.statusFlow.f(ConnectionState.CONNECTED);
        tile.onStartListening();
        check(Tile.STATE_ACTIVE, R.string.quick_settings_tile_status_connected);
        // A starting broadcast makes the tile unavailable and connecting, and stores request id 5
        // in lastClickTime.
        status(false, true, 5);
        check(Tile.STATE_UNAVAILABLE, R.string.quick_settings_tile_status_connecting);
        assertEquals(5, tile.lastClickTime);
        status(true, false, 5);
        check(Tile.STATE_ACTIVE, R.string.quick_settings_tile_status_connected);
        status(false, false, 4); // stale
        // Id 4 is older than the stored 5, so the tile stays connected.
        check(Tile.STATE_ACTIVE, R.string.quick_settings_tile_status_connected);
        // A second onStopListening must not throw; after it even a newer id, 9, leaves the tile as
        // it was.
        tile.onStopListening();
        tile.onStopListening();
        status(false, false, 9);
        check(Tile.STATE_ACTIVE, R.string.quick_settings_tile_status_connected);
    }

    @Test
    public void clickStartsThenIgnoresClicksWhileConnecting() {
        tile.onClick();
        check(Tile.STATE_UNAVAILABLE, R.string.quick_settings_tile_status_connecting);
        assertEquals(OneVpnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // While connecting, a second click is ignored: no second service start.
        tile.onClick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void clickStopsTheRunningVpn() {
        // A live service and a CONNECTED flow make the click a stop rather than a start.
        Robolectric.setupService(OneVpnService.class);
        VpnController.commands.statusFlow.f(ConnectionState.CONNECTED);
        tile.onStartListening();
        tile.onClick();
        // Disconnecting shows before the looper runs; once it drains, the tile settles on
        // disconnected and the command is cleared.
        check(Tile.STATE_UNAVAILABLE, R.string.quick_settings_tile_status_disconnecting);
        ShadowLooper.idleMainLooper();
        check(Tile.STATE_INACTIVE, R.string.quick_settings_tile_status_disconnected);
        assertNull(VpnController.commands.pendingCommand);
        assertEquals(ConnectionState.DISCONNECTED, VpnController.commands.statusFlow.getValue());
    }

    @Test
    public void failedStartShowsTheRealStateAndReportsIt() {
        // A pending command makes any new command fail with the busy message.
        VpnController.commands.pendingCommand = new DeferredSignal();
        tile.onClick();
        // The tile shows the real disconnected state instead of connecting, and the failure goes
        // out as a STATUS broadcast with the error and running false.
        check(Tile.STATE_INACTIVE, R.string.quick_settings_tile_status_disconnected);
        Intent st = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(OneVpnService.STATUS, st.getAction());
        assertEquals("A VPN command is already running", st.getStringExtra("error"));
        assertFalse(st.getBooleanExtra("running", true));
    }

    @Test
    public void lockedClickWithoutConsentOpensTheApp() throws Exception {
        // Without consent on a locked device, the click must open the app instead of starting the
        // VPN.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        Object[] sent = new Object[1];
        Class<?> qs = Class.forName("android.service.quicksettings.IQSService");
        // A dynamic proxy for the hidden IQSService interface goes into TileService's private
        // mService field; it records the second argument of startActivity and returns null for
        // every call.
        Field f = TileService.class.getDeclaredField("mService");
        f.setAccessible(true);
        f.set(tile, Proxy.newProxyInstance(qs.getClassLoader(), new Class<?>[] {qs}, (p, m, a) -> {
            // a[1] is the PendingIntent, cast and inspected after the click.
            if (m.getName().equals("startActivity")) sent[0] = a[1];
            return null;
        }));
        shadowOf(tile).setLocked(true);
        tile.onClick();
        assertFalse(tile.isLocked());
        // The intent saved inside the PendingIntent must target MainActivity.
        Intent open = shadowOf((PendingIntent) sent[0]).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
