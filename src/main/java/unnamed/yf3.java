package unnamed;

import android.util.Log;

public final class yf3 {
    public static void a(jc1 driver, Throwable error) {
        Log.w("Tracing", error);
    }
}
