/*
 * Reads automation settings from automation/config.json in the app's files directory; each
 * readConfig call rereads the file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** Automation settings kept as JSON ({"enabled":..,"token":..}) in config.json under {@link #dir}. */
public final class AutomationStore {
    public final File dir;

    public AutomationStore(Context context) {
        // Only a path; nothing here creates the folder.
        dir = new File(context.getFilesDir(), "automation");
    }

    /** A missing or unreadable file reads as disabled. */
    public AutomationConfig readConfig() {
        try {
            JSONObject json = new JSONObject(new String(
                    Files.readAllBytes(new File(dir, "config.json").toPath()), StandardCharsets.UTF_8));
            // A non-string token, such as a number, becomes null; enabled is false when absent.
            Object token = json.opt("token");
            return new AutomationConfig(json.optBoolean("enabled"), token instanceof String ? (String) token : null);
        } catch (IOException | JSONException e) {
            return new AutomationConfig(false, null);
        }
    }
}
