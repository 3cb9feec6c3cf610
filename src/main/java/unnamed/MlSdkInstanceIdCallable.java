/*
 * Returns the ML SDK instance id from the shared preference manager when called, for either kind.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class MlSdkInstanceIdCallable implements Callable {
    public final byte kind;
    public final SharedPrefManager manager;

    public MlSdkInstanceIdCallable(SharedPrefManager sharedPrefManager, byte kind) {
        this.kind = kind;
        this.manager = sharedPrefManager;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.manager.getMlSdkInstanceId();
            default:
                return this.manager.getMlSdkInstanceId();
        }
    }
}
