/*
 * Looks up the CameraManager system service from the stored context on every invoke, so each call
 * asks the context afresh rather than returning a cached manager.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import kotlin.jvm.functions.Function0;

public final class SourceLoader implements Function0<CameraManager> {
    public final Context context;

    public SourceLoader(PlayerFactory factory, Context context, CameraThreadConfig threadConfig, TimeoutValue timeout) {
        this.context = context;
    }

    @Override
    public CameraManager invoke() {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }
}
