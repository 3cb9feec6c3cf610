/*
 * Robolectric tests for the VPN command state, OneVpnService with the Xray library, and
 * MainActivity's status push over a Pigeon channel. setUp resets shared state and captures
 * System.out for log asserts. run launches a coroutine block from GlobalScope on the main
 * dispatcher and drains the looper, so the block finishes before run returns. started creates a
 * service with a temp-file descriptor as its tunnel and bumps its run generation. It checks that a
 * start task for the previous generation does nothing, then starts Xray for the current one.
 * lastStatus finds the newest STATUS broadcast. Timeouts are checked by advancing the main
 * looper's clock.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import libXray.LibXray;
import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.vpn.OneVpnService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A1.9-A1.15: commands, OneVpnService and Xray, MainActivity's status push to Dart. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreVpnTest {
    /**
     * Pigeon channel MainActivity sends status changes on; the test's fake Dart side registers its
     * handler under this name.
     */
    static final String CH = "dev.flutter.pigeon.onexray.BridgeFlutterApi.vpnStatusChanged";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Alias for the shared command state, which reset clears before each test.
     */
    final VpnCommandState cmd = VpnController.commands;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old;

    @Before
    public void setUp() {
        AppCoreAutomationTest.reset();
        old = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown() {
        System.setOut(old);
    }

    static void run(Object task) {
        // The main dispatcher posts to Android's main looper, so the launched block runs during
        // the idle call that follows.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) task);
        ShadowLooper.idleMainLooper();
    }

    Intent lastStatus() {
        List<Intent> all = shadowOf(app).getBroadcastIntents();
        // Walks backwards so the newest STATUS broadcast wins; returns null if none was sent.
        for (int i = all.size() - 1; i >= 0; i--) if (OneVpnService.STATUS.equals(all.get(i).getAction())) return all.get(i);
        return null;
    }

    OneVpnService started(ParcelFileDescriptor[] pfd) throws Exception {
        OneVpnService svc = Robolectric.setupService(OneVpnService.class);
        // A temp file opened read-write supplies a real ParcelFileDescriptor for vpnInterface.
        File f = File.createTempFile("tun", null);
        pfd[0] = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE);
        svc.vpnInterface = pfd[0];
        // incrementAndGet makes g the live generation, so g - 1 is the one before it.
        int g = svc.runGeneration.incrementAndGet();
        int before = shadowOf(app).getBroadcastIntents().size();
        run(new XrayStartTask(g - 1, svc, pfd[0], "{}", "9", null)); // stale: nothing runs
        assertFalse(LibXray.getXrayState());
        assertEquals(before, shadowOf(app).getBroadcastIntents().size());
        // Same descriptor, current generation, and a config JSON with an empty log object; 9 is
        // the request id the start log carries.
        run(new XrayStartTask(g, svc, pfd[0], "{\"log\":{}}", "9", null));
        return svc;
    }

    @Test
    public void xrayStartsOncePerGeneration() throws Exception {
        ParcelFileDescriptor[] pfd = new ParcelFileDescriptor[1];
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false); // an automation start at night
        OneVpnService svc = started(pfd);
        assertNull(((ScreenStateMonitor) ReflectionHelpers.getField(svc, "monitor")).job); // sampling waits for SCREEN_ON
        assertTrue(LibXray.getXrayState());
        // A successful start sets the static controllersRegistered flag.
        assertTrue(OneVpnService.controllersRegistered);
        assertEquals(ConnectionState.CONNECTED, cmd.statusFlow.getValue());
        Intent st = lastStatus();
        assertTrue(st.getBooleanExtra("running", false));
        assertFalse(st.getBooleanExtra("starting", true));
        assertTrue(out.toString().contains("|D|X-LOG|OneVpnService: Xray started, request 9\n"));
        // Repeating the start in the same generation while Xray runs is not a no-op: it tears
        // everything down and reports an error.
        run(new XrayStartTask(svc.runGeneration.get(), svc, pfd[0], "{}", "9", null));
        assertFalse(LibXray.getXrayState());
        assertNull(svc.vpnInterface);
        assertEquals(ConnectionState.DISCONNECTED, cmd.statusFlow.getValue());
        assertEquals("The previous Xray instance is still running", lastStatus().getStringExtra("error"));
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    @Test
    public void stopRequestEndsTheService() throws Exception {
        ParcelFileDescriptor[] pfd = new ParcelFileDescriptor[1];
        OneVpnService svc = started(pfd);
        int sent = shadowOf(app).getBroadcastIntents().size();
        app.sendBroadcast(new Intent(OneVpnService.STOP).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        List<Intent> stopping = shadowOf(app).getBroadcastIntents();
        // subList skips the broadcasts sent during the start, so only those sent from the stop
        // onward are checked.
        assertTrue(stopping.subList(sent, stopping.size()).stream().noneMatch(i -> i.getBooleanExtra("running", false)));
        assertTrue(out.toString().contains("|D|X-LOG|OneVpnService: received stop request\n"));
        assertFalse(LibXray.getXrayState());
        assertNull(svc.vpnInterface);
        assertFalse(lastStatus().getBooleanExtra("running", true));
        // A requested stop ends with a final status that carries no error.
        assertNull(lastStatus().getStringExtra("error"));
        assertEquals(ConnectionState.DISCONNECTED, cmd.statusFlow.getValue());
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    @Test
    public void commandWaitsForTheServiceReport() {
        // start returns STARTED once it has started the service; the command stays pending until
        // the service reports.
        assertEquals(VpnState.STARTED, VpnController.INSTANCE.start(app, false));
        long seq = cmd.sequence;
        assertEquals(seq, shadowOf(app).getNextStartedService().getLongExtra("start_request_id", 0));
        // A second start while the first is pending fails at once with the busy reason.
        assertEquals(VpnState.FAILED, VpnController.INSTANCE.start(app, false));
        assertEquals("A VPN command is already running", VpnController.defaultReason);
        // report completes the pending command; idling lets that completion run.
        cmd.report(ConnectionState.CONNECTED);
        ShadowLooper.idleMainLooper();
        assertNull(cmd.pendingCommand);
        assertNull(shadowOf(app).getNextStartedService()); // the action ran once
        assertTrue(VpnController.isConnected(app));
        // Once the flow is back to DISCONNECTED, a new start goes through, with a higher sequence.
        cmd.statusFlow.f(ConnectionState.DISCONNECTED);
        assertEquals(VpnState.STARTED, VpnController.INSTANCE.start(app, false));
        assertTrue(cmd.sequence > seq);
        // The bridge's last error becomes the command's failure reason when the report is
        // DISCONNECTED.
        VpnBridge.lastError = "tun failed";
        cmd.report(ConnectionState.DISCONNECTED); // the service gave up: the command fails with its error
        ShadowLooper.idleMainLooper();
        assertNull(cmd.pendingCommand);
        assertEquals("tun failed", VpnController.defaultReason);
    }

    @Test
    public void commandsTimeOut() throws Exception {
        // A start times out after 30 seconds: it is still pending at 29 s and cleared one second
        // later.
        VpnController.INSTANCE.start(app, false);
        ShadowLooper.idleMainLooper(29_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(cmd.pendingCommand);
        ShadowLooper.idleMainLooper(1_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(cmd.pendingCommand);
        cmd.statusFlow.f(ConnectionState.CONNECTED);
        // buildService without create gives a current instance for tryStop to find.
        OneVpnService.current = Robolectric.buildService(OneVpnService.class).get();
        // tryStop publishes DISCONNECTING and waits 15 seconds: the command is still pending at 14
        // s and cleared at 15 s.
        assertTrue(VpnController.tryStop(app));
        assertEquals(ConnectionState.DISCONNECTING, cmd.statusFlow.getValue());
        ShadowLooper.idleMainLooper(14_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(cmd.pendingCommand);
        ShadowLooper.idleMainLooper(1_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(cmd.pendingCommand);
    }

    @Test
    public void serviceStartReportsAFailedTunnel() throws Exception {
        Files.writeString(new File(app.getFilesDir(), "config.json").toPath(), "{}");
        VpnController.INSTANCE.start(app, false);
        OneVpnService svc = Robolectric.setupService(OneVpnService.class);
        // The intent the command queued is fed to onStartCommand, so the request id travels from
        // VpnController into the service.
        svc.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        ShadowLooper.idleMainLooper();
        List<Intent> all = shadowOf(app).getBroadcastIntents();
        // The first broadcast is the starting report, carrying the same sequence.
        assertTrue(all.get(0).getBooleanExtra("starting", false));
        assertEquals(cmd.sequence, all.get(0).getLongExtra("start_request_id", 0));
        // The tunnel fails here. Its error text reaches both the last STATUS broadcast and the
        // command's failure reason, and the pending command is cleared.
        assertEquals("VPN permission was revoked", lastStatus().getStringExtra("error"));
        assertNull(cmd.pendingCommand);
        assertEquals("VPN permission was revoked", VpnController.defaultReason);
    }

    @Test
    public void mainActivityPushesEachStatusToDart() {
        // Decodes the messages the activity sends and encodes the replies, as the Dart side would.
        MessageEncoder codec = (MessageEncoder) PigeonBridgeFlutterApi.CODEC.getValue();
        List<Object> got = new ArrayList<>();
        // answer[0] chooses whether the handler replies with an encoded empty list or with null.
        boolean[] answer = {true};
        EngineMessenger dart = new EngineMessenger();
        // Registers the handler for CH on a standalone messenger that becomes the engine's peer.
        dart.i(CH, (msg, reply) -> {
            got.add(codec.b(msg));
            // A null reply makes the call fail, and the failure is logged under the
            // BridgeFlutterApi tag with code channel-error.
            reply.a(answer[0] ? codec.a(List.of()) : null);
        }, null);
        var ac = Robolectric.buildActivity(MainActivity.class);
        // The peer is set before setup, so the status sent on attach reaches the handler.
        ac.get().engine.peer = dart;
        ac.setup();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(List.of(ConnectionState.DISCONNECTED)), got); // the current status on attach
        app.sendBroadcast(new Intent(OneVpnService.STATUS).setPackage(app.getPackageName())
                .putExtra("running", true).putExtra("error", "e").putExtra("start_request_id", 7L));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ConnectionState.CONNECTED), got.get(1));
        assertTrue(out.toString().contains("|D|X-LOG|MainActivity: received VPN status changed: true starting=false request=7\n"));
        // Any reply, even an empty list, counts as success: nothing is logged.
        assertTrue(ShadowLog.getLogsForTag("BridgeFlutterApi").isEmpty());
        answer[0] = false;
        // A broadcast with only starting set maps to CONNECTING.
        app.sendBroadcast(new Intent(OneVpnService.STATUS).setPackage(app.getPackageName()).putExtra("starting", true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ConnectionState.CONNECTING), got.get(2));
        assertEquals("channel-error", ((ErrorReportingAdapter.Error) ShadowLog.getLogsForTag("BridgeFlutterApi").get(0).throwable).code);
        // After destroy, the activity no longer forwards broadcasts, so this one adds no fourth
        // message.
        ac.destroy();
        app.sendBroadcast(new Intent(OneVpnService.STATUS).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(3, got.size());
    }

    @Test
    public void initialStatusFailureIsLogged() {
        // Observer that throws as soon as it is called with a status.
        VpnStatusObserver failing = (s, c) -> {
            throw new IllegalStateException("o");
        };
        // The thrown exception must appear in the log as the initial status failure.
        run(new SuspendTaskLambda(failing, new ConnectionParams(cmd), null));
        assertTrue(out.toString().contains("|E|X-LOG|Initial VPN status failed: java.lang.IllegalStateException: o"));
    }
}
