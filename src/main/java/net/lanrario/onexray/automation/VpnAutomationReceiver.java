/*
 * Handles broadcasts that ask to start or stop the VPN from outside the app. onReceive first
 * filters by action. It then calls authorized, which matches the intent's "token" extra against
 * the stored automation config. Only after that does it call VpnController. Any refusal or
 * exception goes through rejectCommand, which logs a warning and hands the reason to
 * VpnController.stop.
 */
package net.lanrario.onexray.automation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.security.MessageDigest;

import tech.barinov.qubiq.R;

import unnamed.AppLog;
import unnamed.AutomationConfig;
import unnamed.AutomationStore;
import unnamed.Encodings;
import unnamed.Strings;
import unnamed.VpnController;
import unnamed.VpnState;

public final class VpnAutomationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // The action is compared against two different constants, so at most one flag is true; any
        // other action returns without side effects.
        final boolean startRequested = Strings.equalsAny(action, "tech.example.qubiq.action.START_VPN");
        final boolean stopRequested = Strings.equalsAny(action, "tech.example.qubiq.action.STOP_VPN");
        if (!startRequested && !stopRequested) {
            return;
        }

        final var store = new AutomationStore(context);
        // An intent with a wrong or missing token is dropped silently, with no log entry and no
        // stop call.
        if (!authorized(intent, store)) {
            return;
        }

        AppLog.prepare();

        try {
            if (startRequested) {
                // A marker file in the store directory blocks starts; while it exists, a start
                // request becomes a rejection that stops with forceStop false.
                if (new File(store.dir, "vpn-automation.blocked").exists()) {
                    rejectCommand(context, context.getString(R.string.automation_data_busy), false);
                } else {
                    final var state = VpnController.INSTANCE.start(context, true);
                    // Any result other than STARTED, such as OPEN_APP or FAILED, is treated as a
                    // rejection, since no activity is launched from here.
                    if (state != VpnState.STARTED) {
                        rejectCommand(context, VpnController.defaultReason, false);
                    }
                }
            } else {
                if (!VpnController.tryStop(context)) {
                    rejectCommand(context, VpnController.defaultReason, true);
                }
            }
        } catch (final Exception e) {
            AppLog.error("VPN automation command failed", e);
            // forceStop mirrors the command, so it is true only when a stop request threw.
            rejectCommand(context, e.getMessage(), stopRequested);
        }
    }

    private static boolean authorized(final Intent intent, final AutomationStore store) {
        Object providedToken = null;
        try {
            // Reading extras can throw a RuntimeException; it is swallowed, which leaves
            // providedToken null and makes the check fail.
            final var extras = intent.getExtras();
            if (extras != null) {
                providedToken = extras.get("token");
            }
        } catch (final RuntimeException ignored) {
        }
        if (!(providedToken instanceof String)) {
            return false;
        }
        final String provided = (String) providedToken;
        // Non-String tokens and tokens of any length other than 46 are rejected before the config
        // is read.
        if (provided.length() != 46) {
            return false;
        }
        final AutomationConfig configuration = store.readConfig();
        // A disabled config yields a null expected token, so every token then fails.
        final String expected = configuration.enabled ? configuration.token : null;
        return expected != null && MessageDigest.isEqual(
                expected.getBytes(Encodings.CHARSET),
                provided.getBytes(Encodings.CHARSET)
        );
    }

    public static void rejectCommand(
            final Context context,
            final String reason,
            final boolean forceStop
    ) {
        // A null reason is shown as "unknown" in the log, but it is still passed to stop as null.
        final String message = "VPN automation command rejected: " + (reason == null ? "unknown" : reason);
        AppLog.ensureInstance();
        AppLog.instance.log(Log.WARN, message);
        VpnController.stop(context, reason, false, forceStop);
    }
}
