package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/** ActivityResultRegistry: request codes by key; onLaunch starts the activity. */
public abstract class ResultRegistry {
    public final LinkedHashMap<String, Integer> keysToRequestCodes = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    final HashMap<String, ActivityResultHandler> callbacks = new HashMap<>();

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /** A StartActivityForResult launcher: the key gets a request code from 0x10000 on and its result callback. */
    public final ResultLauncher register(String key, ActivityResultHandler callback) {
        keysToRequestCodes.put(key, 0x10000 + keysToRequestCodes.size());
        callbacks.put(key, callback);
        return new ResultLauncher(this, key, new IntentContract(), (byte) 0);
    }

    /** The result of a registered key goes to its callback as an ActivityOutcome; other request codes are left alone. */
    public final void dispatchResult(int requestCode, int resultCode, Intent data) {
        for (String key : keysToRequestCodes.keySet()) {
            if (keysToRequestCodes.get(key) == requestCode && callbacks.containsKey(key)) {
                launchedKeys.remove(key);
                callbacks.get(key).onActivityResult(new ActivityOutcome(resultCode, data));
                return;
            }
        }
    }

    /** A launched key keeps its request code so its pending result can still be delivered. */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            keysToRequestCodes.remove(key);
        }
    }
}
