// Stand-in for libXray.LibXray (gomobile Xray core): checks the run request, keeps the run state.
package libXray;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/** Base64 JSON: a run request {"tunFd", "config"} answers {"success": true} or {"success": false, "error": message}. */
public final class LibXray {
    private static DialerController dialer;
    private static ListenerController listener;
    private static boolean running;

    public static synchronized void registerDialerController(DialerController controller) {
        dialer = controller;
    }

    public static synchronized void registerListenerController(ListenerController controller) {
        listener = controller;
    }

    public static synchronized String invoke(String request) {
        try {
            JSONObject run = new JSONObject(new String(Base64.getDecoder().decode(request), StandardCharsets.UTF_8));
            new JSONObject(run.getString("config"));
            long fd = run.getLong("tunFd");
            if (running) return response("Xray is already running");
            if (fd < 0 || dialer == null || listener == null) return response("tun fd " + fd + " cannot be used");
            // Only a flag is set here: this stub starts no Xray core and never calls the
            // registered controllers' protectFd, unlike libXray, which actually runs Xray for the
            // request.
            running = true;
            return response(null);
        } catch (JSONException | IllegalArgumentException e) {
            return response(e.getMessage());
        }
    }

    public static synchronized boolean getXrayState() {
        return running;
    }

    public static synchronized String stopXray() {
        running = false;
        return response(null);
    }

    private static String response(String error) {
        JSONObject out = new JSONObject();
        try {
            out.put("success", error == null).putOpt("error", error);
        } catch (JSONException ignored) {
        }
        return Base64.getEncoder().encodeToString(out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
