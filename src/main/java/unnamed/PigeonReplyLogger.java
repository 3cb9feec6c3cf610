package unnamed;

import android.util.Log;

/** Kind 0: reply callback of a pigeon call the app does not wait on; a failure is logged. */
public final class PigeonReplyLogger implements PigeonResultCallback {

    public PigeonReplyLogger(byte kind) {
    }

    @Override
    public void f(Object result) {
        Throwable error = ResultBoxing.errorOf(result);
        if (error != null) {
            Log.w("BridgeFlutterApi", "Flutter call failed", error);
        }
    }
}
