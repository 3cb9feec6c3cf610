package unnamed;

import android.util.Log;

public final class TracingErrorLog {
    public static void a(TracingDriver driver, Throwable error) {
        Log.w("Tracing", error);
    }
}
