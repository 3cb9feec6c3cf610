package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** ActivityResultRegistry: request codes by key; onLaunch starts the activity. */
public abstract class ResultRegistry {
    public final LinkedHashMap<String, Integer> keysToRequestCodes = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /** A launched key keeps its request code so its pending result can still be delivered. */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            keysToRequestCodes.remove(key);
        }
    }
}
