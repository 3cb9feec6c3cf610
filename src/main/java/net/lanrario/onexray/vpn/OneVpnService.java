/*
 * Drives the Xray core through a VpnService: start reads the config, builds the tunnel and
 * launches XrayStartTask on the IO scope with the current generation, and xrayStarted and
 * xrayFailed act only for that generation. runGeneration is the shared guard: start, requestStop
 * and teardown all bump it, so results of an older run are ignored. Every state change goes
 * through publish, which updates VpnController, the widget and a package-only broadcast. The
 * static current reference lets XrayController protect Xray's sockets through the live service.
 */
package net.lanrario.onexray.vpn;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import libXray.DialerController;
import libXray.LibXray;
import libXray.ListenerController;
import org.json.JSONException;
import org.json.JSONObject;
import tech.barinov.qubiq.R;
import unnamed.AppLog;
import unnamed.ConnectionState;
import unnamed.MultiReceiver;
import unnamed.ScreenStateMonitor;
import unnamed.TrafficWidgetHelper;
import unnamed.VpnBridge;
import unnamed.VpnController;
import unnamed.XrayStartTask;

/** The VPN service: runs Xray (filesDir/config.json) on a tun interface and broadcasts each change as VPN_STATUS. */
public class OneVpnService extends VpnService {
    /**
     * MainActivity registers for this same action.
     */
    public static final String STATUS = "net.appvendor.onexray.VPN_STATUS";
    public static final String STOP = "net.appvendor.onexray.VPN_STOP_REQUEST";
    public static final Object controllerLock = new Object();
    public static boolean controllersRegistered;
    /**
     * Every stopXray call in this class takes this lock.
     */
    public static final Object xrayLock = new Object();
    /**
     * One controller per process; it protects sockets through whichever service is current.
     */
    public static final XrayController xrayController = new XrayController();
    /**
     * Set in onCreate and cleared in onDestroy; volatile because it may be read from other
     * threads.
     */
    public static volatile OneVpnService current;

    /**
     * Example: start sets it to 1, requestStop moves it to 2 and teardown to 3, so a late
     * xrayStarted(1) is ignored.
     */
    public final AtomicInteger runGeneration = new AtomicInteger();
    /**
     * Null when no tunnel is up; onDestroy uses that to decide whether teardown is still needed.
     */
    public volatile ParcelFileDescriptor vpnInterface;
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope is cancelled in
     * onDestroy.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    private MultiReceiver stopReceiver;
    private MultiReceiver screenReceiver;
    private ScreenStateMonitor monitor;
    /**
     * Echoed in every status broadcast so the caller can match them to its start; 0 when the extra
     * is absent.
     */
    private long requestId;

    public static final class XrayController implements DialerController, ListenerController {
        @Override
        public boolean protectFd(long fd) {
            OneVpnService service = current;
            // Returns false when no service is alive; the long fd is narrowed to int for
            // VpnService.protect.
            return service != null && service.protect((int) fd);
        }
    }

    /**
     * Example: fd 42 gives {"tunFd":42,"config":"..."}, which is then Base64-encoded from its
     * UTF-8 bytes; JSONException is rethrown unchecked.
     */
    public static String buildRunRequest(int fd, String configJson) {
        try {
            String json = new JSONObject().put("tunFd", fd).put("config", configJson).toString();
            return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void handleRunResponse(String response) throws JSONException {
        // Reverses the request encoding; malformed Base64 makes the decoder throw
        // IllegalArgumentException.
        JSONObject out = new JSONObject(new String(Base64.getDecoder().decode(response), StandardCharsets.UTF_8));
        // A missing or false success throws with the error text, which is empty when absent.
        if (!out.optBoolean("success")) throw new IllegalStateException(out.optString("error"));
    }

    public static boolean isXrayRunning() {
        return LibXray.getXrayState();
    }

    public static void stopXray() {
        LibXray.stopXray();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        stopReceiver = new MultiReceiver(this, (byte) 4);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stopReceiver, new IntentFilter(STOP), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, new IntentFilter(STOP));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // A null intent or an empty action stops; any other action, not just a start action,
        // begins a run.
        if (intent == null || "".equals(action) || STOP.equals(action)) {
            requestStop();
        } else {
            start(intent.getLongExtra("start_request_id", 0));
        }
        // Not sticky, so the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Any IOException or RuntimeException below, such as a missing config.json or a null
     * establish, ends in xrayFailed and a full teardown, old tunnel included.
     */
    private void start(long requestId) {
        this.requestId = requestId;
        int generation = runGeneration.incrementAndGet();
        publish(ConnectionState.CONNECTING, false, true, null);
        try {
            String config = new String(Files.readAllBytes(new File(getFilesDir(), "config.json").toPath()), StandardCharsets.UTF_8);
            ParcelFileDescriptor old = vpnInterface;
            ParcelFileDescriptor tun = new Builder().setSession(getString(R.string.app_name)).setMtu(1500)
                    .addAddress(InetAddress.getByName("172.19.0.1"), 30).addRoute(InetAddress.getByName("0.0.0.0"), 0).establish();
            if (tun == null) throw new IllegalStateException("VPN permission was revoked");
            vpnInterface = tun;
            if (old != null) {
                // A restart replaces the running Xray instance with one on the new tunnel.
                synchronized (xrayLock) {
                    stopXray();
                }
                // Closed only after the old Xray instance is stopped.
                old.close();
            }
            // The generation travels with the task so its result can be checked against
            // runGeneration.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new XrayStartTask(generation, this, tun, config, String.valueOf(requestId), null));
        } catch (IOException | RuntimeException e) {
            xrayFailed(generation, e);
        }
    }

    /** Xray runs on the current interface: report connected and start the traffic monitor. */
    public void xrayStarted(int generation, String tag) {
        // A different generation means a stop or newer start happened meanwhile, so the result is
        // dropped.
        if (generation != runGeneration.get()) return;
        AppLog.log("OneVpnService: Xray started, request " + tag);
        // Published first: the monitor's widget updates carry the published state.
        publish(ConnectionState.CONNECTED, true, false, null);
        // The monitor survives restarts; only the first success after a teardown creates it and
        // registers screenReceiver.
        if (monitor == null) {
            monitor = new ScreenStateMonitor(this, scope);
            screenReceiver = new MultiReceiver(monitor, (byte) 5);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenReceiver, filter);
            // A start with the screen off (an automation start at night) waits for SCREEN_ON.
            if (getSystemService(PowerManager.class).isInteractive()) monitor.resume();
        }
    }

    /** A start of this generation failed: report the error and tear the tunnel down. */
    public void xrayFailed(int generation, Exception e) {
        if (generation != runGeneration.get()) return;
        AppLog.error("OneVpnService: start failed", e);
        // String.valueOf turns a null message into the text "null".
        VpnBridge.lastError = String.valueOf(e.getMessage());
        teardown(VpnBridge.lastError);
    }

    /**
     * Bumped before publishing DISCONNECTING so a start in flight can no longer report; teardown
     * bumps it again.
     */
    public void requestStop() {
        runGeneration.incrementAndGet();
        publish(ConnectionState.DISCONNECTING, false, false, null);
        teardown(null);
    }

    /**
     * Also reached from xrayFailed with no DISCONNECTING step; vpnInterface is cleared before
     * closing and close errors are ignored, so DISCONNECTED is always published and stopSelf
     * called.
     */
    private void teardown(String error) {
        runGeneration.incrementAndGet();
        synchronized (xrayLock) {
            stopXray();
        }
        ParcelFileDescriptor tun = vpnInterface;
        vpnInterface = null;
        try {
            if (tun != null) tun.close();
        } catch (IOException ignored) {
        }
        if (monitor != null) {
            // Unregistered only together with the monitor, since both are created together.
            unregisterReceiver(screenReceiver);
            monitor.stop();
            monitor = null;
        }
        publish(ConnectionState.DISCONNECTED, false, false, error);
        stopSelf();
    }

    /**
     * CONNECTING sends starting true, CONNECTED running true, and every other state sends both
     * false; the widget gets traffic figures only while a monitor exists.
     */
    private void publish(ConnectionState state, boolean running, boolean starting, String error) {
        VpnController.commands.report(state);
        TrafficWidgetHelper.updateWidgetState(this, state, monitor == null ? null : monitor.snapshot);
        Intent status = new Intent(STATUS).setPackage(getPackageName()).putExtra("running", running)
                .putExtra("starting", starting).putExtra("start_request_id", requestId);
        // The error extra is added only when non-null, so plain stops carry no error.
        sendBroadcast(error == null ? status : status.putExtra("error", error));
    }

    @Override
    public void onRevoke() {
        requestStop();
    }

    @Override
    public void onDestroy() {
        // Teardown runs only if a tunnel is still up; cancelling scope also cancels any pending
        // start task.
        if (vpnInterface != null) teardown(null);
        unregisterReceiver(stopReceiver);
        CoroutineScopeKt.cancel(scope, null);
        current = null;
        super.onDestroy();
    }
}
