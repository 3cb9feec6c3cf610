/*
 * Drives the traffic sampler with fake per-uid byte counters and checks every sample it publishes.
 * The Counters shadow replaces android.net.TrafficStats, so each test sets the current uid's
 * received and sent totals. The sample helper then advances the paused main looper until the
 * monitor's snapshot object changes, and confirms that the widget provider holds that same object.
 * The tests cover rates from counter deltas, pausing on screen off and resuming on screen on, and
 * the service starting and tearing down the monitor around the xray run.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import net.lanrario.onexray.vpn.OneVpnService;
import net.lanrario.onexray.widget.TrafficWidgetProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedLooper;

/** A2.6, A2.7: SpeedSampler through ScreenStateMonitor on the main looper, fed by per-uid counters. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrafficSamplerTest.Counters.class)
public class TrafficSamplerTest {
    /**
     * Counters are kept as {received, sent} per uid. A uid with no entry reads as -1, the value
     * TrafficStats uses for unsupported.
     */
    @Implements(android.net.TrafficStats.class)
    public static class Counters {
        static final Map<Integer, long[]> byUid = new ConcurrentHashMap<>();
        /**
         * Counts only transmit reads, so a test can tell whether any sample was taken between two
         * points.
         */
        static volatile int reads;
        @Implementation protected static long getUidRxBytes(int uid) { long[] c = byUid.get(uid); return c == null ? -1 : c[0]; }
        @Implementation protected static long getUidTxBytes(int uid) { reads++; long[] c = byUid.get(uid); return c == null ? -1 : c[1]; }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    final ScreenStateMonitor m = new ScreenStateMonitor(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

    /** Sets this uid's counters (null: unreadable), lets s seconds pass and returns the new sample. */
    TrafficStats sample(int s, long[] counters) {
        if (counters == null) Counters.byUid.remove(Process.myUid()); else Counters.byUid.put(Process.myUid(), counters);
        TrafficStats before = m.snapshot;
        main.idleFor(Duration.ofSeconds(s));
        // Sampling finishes off the main looper. After the catch-up, the loop polls in 25 ms
        // steps, at most 200 times, until snapshot is replaced by a new object.
        for (int i = 0; i < 200 && m.snapshot == before; i++) { main.poll(25); main.idle(); }
        main.idle();
        // Each published sample must also have reached the widget provider as the identical
        // instance.
        assertSame(m.snapshot, TrafficWidgetProvider.trafficStats);
        return m.snapshot;
    }

    static void rates(TrafficStats s, long down, long up, Long downRate, Long upRate) {
        assertEquals(down, s.downloadedBytes);
        assertEquals(up, s.uploadedBytes);
        assertEquals(downRate, s.downloadSpeed);
        assertEquals(upRate, s.uploadSpeed);
    }

    @Test
    public void ratesFromCounterDeltasReachTheWidget() {
        // A neighbouring uid gets counters too, and the totals asserted below show that only the
        // app's own uid is read.
        Counters.byUid.put(Process.myUid() + 1, new long[] {1, 1});
        VpnController.commands.report(ConnectionState.DISCONNECTING);
        m.resume();
        // The first reading has no predecessor, so both rates are null.
        rates(sample(0, new long[] {1000, 500}), 1000, 500, null, null);
        // One second later, 6000 - 1000 gives 5000 down and 1500 - 500 gives 1000 up.
        rates(sample(1, new long[] {6000, 1500}), 6000, 1500, 5000L, 1000L);
        assertEquals(ConnectionState.DISCONNECTING, TrafficWidgetProvider.connectionState);
        // Unreadable counters keep the last totals and drop the rates.
        rates(sample(1, null), 6000, 1500, null, null);
        // After an unreadable gap, the next reading only becomes the new baseline.
        rates(sample(1, new long[] {7000, 2000}), 7000, 2000, null, null);
        // 9048 - 7000 gives 2048 down and 2512 - 2000 gives 512 up.
        rates(sample(1, new long[] {9048, 2512}), 9048, 2512, 2048L, 512L);
        // Received bytes fell from 9048 to 100, which counts as a reset. The totals follow the
        // counter and both rates are null, even though sent bytes rose.
        rates(sample(1, new long[] {100, 3000}), 100, 3000, null, null);
        m.stop();
        VpnController.commands.report(ConnectionState.DISCONNECTED);
    }

    @Test
    public void screenOffPausesSamplingAndClearsRatesScreenOnResumes() {
        // Kind 5 is the kind the service test looks for among screen-off receivers; here it wraps
        // this monitor.
        MultiReceiver screen = new MultiReceiver(m, (byte) 5);
        m.resume();
        sample(0, new long[] {1000, 500});
        sample(1, new long[] {2024, 500});
        screen.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        // Screen off cancels the sampling job at once and clears the rates, while keeping the
        // 2024/500 totals.
        assertNull(m.job);
        rates(m.snapshot, 2024, 500, null, null);
        // The cleared snapshot reaches the widget only once the main looper runs.
        main.idle();
        assertSame(m.snapshot, TrafficWidgetProvider.trafficStats);
        // No transmit reads during five idle seconds shows that no sampling runs while the screen
        // is off.
        int reads = Counters.reads;
        main.idleFor(Duration.ofSeconds(5));
        assertEquals(reads, Counters.reads);
        screen.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNotNull(m.job);
        // A resumed run starts without a baseline: 3048 - 2024 would give 1024, yet the rates are
        // null.
        rates(sample(0, new long[] {3048, 600}), 3048, 600, null, null);
        m.stop();
    }

    @Test
    public void vpnServiceRunsTheMonitorWhileXrayRuns() throws Exception {
        ServiceController<OneVpnService> sc = Robolectric.buildService(OneVpnService.class).create();
        OneVpnService service = sc.get();
        Counters.byUid.put(Process.myUid(), new long[] {4096, 1024});
        service.xrayStarted(service.runGeneration.get(), "1");
        assertEquals(ConnectionState.CONNECTED, TrafficWidgetProvider.connectionState);
        ScreenStateMonitor running = null;
        // The service registers its own screen receiver, and the kind-5 entry is the one whose
        // target is the running monitor.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF))) {
            if (r instanceof MultiReceiver && ((MultiReceiver) r).kind == 5) running = (ScreenStateMonitor) ((MultiReceiver) r).target;
        }
        assertNotNull(running.job);
        Flow<Object> samples = running.stateFlow; // sampled on the IO dispatcher: wait for the first one
        // Waits up to 10 seconds for the first non-null stateFlow value, so the test fails rather
        // than hangs if none comes.
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> TimeoutKt.withTimeout(10_000L, (s2, k2) -> FlowKt.first(samples, (v, k3) -> v != null, k2), k));
        rates((TrafficStats) first, 4096, 1024, null, null);
        service.requestStop();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
        // After requestStop, the job is either cleared or left cancelled.
        assertTrue(running.job == null || running.job.job.isCancelled());
        assertEquals(ConnectionState.DISCONNECTED, TrafficWidgetProvider.connectionState);
        // Stopping also removes the stats from the widget.
        assertNull(TrafficWidgetProvider.trafficStats);
        sc.destroy();
    }
}
