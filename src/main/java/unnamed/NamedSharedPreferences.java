/*
 * Opens the app-private SharedPreferences file with the given name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class NamedSharedPreferences {
    public final Context context;
    public final String name;

    public NamedSharedPreferences(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SharedPreferences a() {
        // Fetched on each call; Android returns the same instance for the same name within one
        // process.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
