/*
 * Robolectric tests for the automation broadcast receiver and the log line format. Before each
 * test, shared VPN command state is reset, an enabled automation config holding token T is written
 * into the app's files directory, and System.out is captured so log lines can be asserted. send
 * builds the intent, calls the receiver directly, and drains the main looper so any posted work
 * finishes before the asserts. stopRequests counts the STOP broadcasts the app has sent. The cases
 * are: a valid start, missing VPN consent, a refused stop, bad tokens or config, the blocked
 * marker, a failing context, and the time|level|tag layout.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Pattern;
import net.lanrario.onexray.automation.VpnAutomationReceiver;
import net.lanrario.onexray.vpn.OneVpnService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import tech.barinov.qubiq.R;

/** A1.1-A1.5 automation broadcasts, A1.16 log lines. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreAutomationTest {
    /**
     * Token shared by the config and the senders; wrong tokens are made from it by dropping its
     * first character or replacing its zeros.
     */
    static final String T = "0123456789abcdef0123456789abcdef0123456789abcd";
    static final String START = "tech.example.qubiq.action.START_VPN", STOP = "tech.example.qubiq.action.STOP_VPN";
    final Application app = RuntimeEnvironment.getApplication();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old;

    /**
     * Static so the tile and VPN tests call it too. It clears the pending command and target, sets
     * the status flow back to DISCONNECTED, drops the saved reason, error and current service,
     * stops any running Xray, and clears the consent intent so VpnService.prepare acts as already
     * granted.
     */
    static void reset() {
        VpnCommandState c = VpnController.commands;
        c.pendingCommand = null;
        c.pendingTarget = null;
        c.statusFlow.f(ConnectionState.DISCONNECTED);
        VpnController.defaultReason = null;
        VpnBridge.lastError = null;
        OneVpnService.current = null;
        libXray.LibXray.stopXray();
        ShadowVpnService.setPrepareResult(null);
    }

    @Before
    public void setUp() throws Exception {
        reset();
        config("{\"enabled\":true,\"token\":\"" + T + "\"}");
        // The real stream is saved here and restored in tearDown, so later tests print normally.
        old = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown() {
        System.setOut(old);
    }

    /**
     * Writes files/automation/config.json, creating the directory first; calling it again
     * overwrites the file.
     */
    void config(String json) throws Exception {
        File f = new File(app.getFilesDir(), "automation/config.json");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
    }

    void send(Context ctx, String action, Object token) {
        Intent i = new Intent(action);
        // A String goes in as a string extra and an Integer as an int extra, so the wrong-type
        // case can be sent; null adds no extra at all.
        if (token instanceof String) i.putExtra("token", (String) token);
        else if (token != null) i.putExtra("token", (Integer) token);
        new VpnAutomationReceiver().onReceive(ctx, i);
        // The receiver may post work to the main looper; idling runs it, so its effects are
        // visible when send returns.
        ShadowLooper.idleMainLooper();
    }

    long stopRequests() {
        // Counts every OneVpnService.STOP broadcast the application has sent since the test began.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> OneVpnService.STOP.equals(i.getAction())).count();
    }

    @Test
    public void startWithTokenStartsTheService() {
        send(app, START, T);
        Intent svc = shadowOf(app).getNextStartedService();
        assertNotNull(out.toString(), svc);
        assertEquals(OneVpnService.class.getName(), svc.getComponent().getClassName());
        // The service start carries the command's sequence as start_request_id; since the next
        // line requires a positive sequence, the -1 default cannot match by accident.
        assertEquals(VpnController.commands.sequence, svc.getLongExtra("start_request_id", -1));
        assertTrue(VpnController.commands.sequence > 0);
        assertEquals(ConnectionState.CONNECTED, VpnController.commands.pendingTarget);
        // The command sets its target to CONNECTED and publishes CONNECTING before the service
        // reports back.
        assertEquals(ConnectionState.CONNECTING, VpnController.commands.statusFlow.getValue());
        assertFalse(out.toString().contains("rejected"));
    }

    @Test
    public void startWithoutConsentIsRejected() {
        // A non-null prepare result means the user has not granted VPN consent.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        send(app, START, T);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(out.toString().contains("|W|X-LOG|VPN automation command rejected: VPN permission not granted\n"));
        // A rejected start sends no STOP broadcast.
        assertEquals(0, stopRequests());
    }

    @Test
    public void refusedStopIsForced() {
        // After reset no service is current, and the stop is expected to be logged at W as
        // refused.
        send(app, STOP, T);
        assertTrue(out.toString().contains("|W|X-LOG|VPN automation command rejected: Could not stop VPN\n"));
        assertEquals(2, stopRequests()); // the command's own request, then the forced one
    }

    @Test
    public void unauthorizedOrForeignBroadcastsLeaveNoTrace() throws Exception {
        // Each send below must be ignored without a trace: a foreign action, no token, an int
        // token, a token one character short, a same-length token with characters changed, a
        // disabled config, and a deleted config file.
        send(app, "foo", T);
        send(app, START, null);
        send(app, START, 7);
        send(app, START, T.substring(1));
        send(app, STOP, T.replace('0', 'x'));
        config("{\"enabled\":false,\"token\":\"" + T + "\"}");
        send(app, START, T);
        new File(app.getFilesDir(), "automation/config.json").delete();
        send(app, STOP, T);
        // An empty log shows that even a rejection line is suppressed here, unlike the consent,
        // blocked and stop cases.
        assertEquals("", out.toString());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals(ConnectionState.DISCONNECTED, VpnController.commands.statusFlow.getValue());
    }

    @Test
    public void blockedMarkerRefusesStart() throws Exception {
        // An empty marker file in the automation store's directory is enough to refuse a start
        // with the app's data-busy string.
        new File(new AutomationStore(app).dir, "vpn-automation.blocked").createNewFile();
        send(app, START, T);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(out.toString().contains("|W|X-LOG|VPN automation command rejected: " + app.getString(R.string.automation_data_busy) + "\n"));
    }

    @Test
    public void failingCommandIsLoggedAndRejected() {
        // A context whose getApplicationContext throws makes the command itself fail.
        Context broken = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                throw new IllegalStateException("x");
            }
        };
        send(broken, START, T);
        String log = out.toString();
        // The failure is logged twice: at E with the exception's text, then at W as a rejection
        // carrying its message.
        assertTrue(log, log.contains("|E|X-LOG|VPN automation command failed: java.lang.IllegalStateException: x"));
        assertTrue(log.contains("|W|X-LOG|VPN automation command rejected: x\n"));
        assertEquals(0, stopRequests());
        // With the same failing context, STOP still sends one stop broadcast, where the failed
        // START sent none.
        send(broken, STOP, T);
        assertEquals(1, stopRequests());
    }

    @Test
    public void logLinesCarryTimeLevelAndTag() {
        // AppLog.log writes at D. DelegatingHandler maps 4 to I, and prints the out-of-range
        // levels as offsets from the nearest named level: 0 as V-2 (verbose is 2) and 8 as E+2
        // (error is 6).
        AppLog.log("a");
        DelegatingHandler.getInstance().log(4, "hi");
        DelegatingHandler.getInstance().log(0, "x");
        DelegatingHandler.getInstance().log(8, "y");
        // AppLog's instance is the same object as the DelegatingHandler singleton.
        assertSame(DelegatingHandler.getInstance(), AppLog.instance);
        // matches() requires the whole buffer to be exactly these four lines, each with leading
        // digits, then the level, the X-LOG tag and the text.
        assertTrue(Pattern.compile("\\d+\\|D\\|X-LOG\\|a\n\\d+\\|I\\|X-LOG\\|hi\n\\d+\\|V-2\\|X-LOG\\|x\n\\d+\\|E\\+2\\|X-LOG\\|y\n")
                .matcher(out.toString()).matches());
    }
}
