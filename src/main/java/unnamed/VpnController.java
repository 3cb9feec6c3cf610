package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.vpn.OneVpnService;

/** VPN start/stop for the tile, the widget and automation; one command (SuspendTaskLambda kind 4) at a time. */
public final class VpnController {
    public static final VpnController INSTANCE = new VpnController();
    public static final VpnCommandState commands = new VpnCommandState();
    /** Why the last command was refused or failed. */
    public static String defaultReason;
    private Context context;
    private ConnectionState target;

    /** STARTED once the service is asked to start; OPEN_APP when the VPN consent must be shown. */
    public VpnState start(Context ctx, boolean fromAutomation) {
        AppLog.log("VpnController: start" + (fromAutomation ? " (automation)" : ""));
        if (VpnService.prepare(ctx) != null) {
            defaultReason = "VPN permission not granted";
            return VpnState.OPEN_APP;
        }
        return command(ctx, ConnectionState.CONNECTED) ? VpnState.STARTED : VpnState.FAILED;
    }

    /** False when the stop is refused: another command runs or the VPN does not run. */
    public static boolean tryStop(Context ctx) {
        return INSTANCE.command(ctx, ConnectionState.DISCONNECTED);
    }

    /** Records reason; forceStop tears the VPN down at once, notify re-broadcasts the status with it. */
    public static void stop(Context ctx, String reason, boolean notify, boolean forceStop) {
        AppLog.log("VpnController: stop: " + reason);
        if (forceStop) ctx.sendBroadcast(new Intent(OneVpnService.STOP).setPackage(ctx.getPackageName()));
        if (notify) {
            ctx.sendBroadcast(new Intent(OneVpnService.STATUS).setPackage(ctx.getPackageName())
                    .putExtra("running", isConnected(ctx)).putExtra("error", reason)
                    .putExtra("start_request_id", commands.sequence));
        }
    }

    public static boolean isConnected(Context ctx) {
        return commands.statusFlow.getValue() == ConnectionState.CONNECTED;
    }

    public static Intent launchIntent(Context ctx) {
        return new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private synchronized boolean command(Context ctx, ConnectionState target) {
        if (commands.pendingCommand != null) {
            defaultReason = "A VPN command is already running";
            return false;
        }
        context = ctx.getApplicationContext();
        this.target = target;
        VpnBridge.lastError = null;
        CoroutineExceptionHandler failed = new VpnFailureHandler();
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().plus(failed), CoroutineStart.UNDISPATCHED,
                new ActionContinuation(this, null, (byte) 0));
        return !job.isCancelled();
    }

    /** Runs the queued command: start the service with the new sequence, or ask it to stop. */
    public Object runAction(Continuation<?> continuation) {
        Context ctx = context;
        SingleArgFunction action = target == ConnectionState.CONNECTED
                ? sequence -> {
                    try {
                        return ctx.startService(new Intent(ctx, OneVpnService.class).putExtra("start_request_id", (Long) sequence)) != null;
                    } catch (RuntimeException e) {
                        VpnBridge.lastError = e.getMessage();
                        return false;
                    }
                }
                : sequence -> {
                    ctx.sendBroadcast(new Intent(OneVpnService.STOP).setPackage(ctx.getPackageName()));
                    return OneVpnService.current != null;
                };
        return new SuspendTaskLambda(commands, target, action, continuation, (byte) 4).m(Unit.INSTANCE);
    }

    /** Keeps the failure of a command as the reason to report. */
    private static final class VpnFailureHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        VpnFailureHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
            defaultReason = exception.getMessage();
            AppLog.error("VpnController: command failed", exception);
        }
    }
}
