package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import kotlin.jvm.functions.Function0;

/** Opens the camera service of the context, when first asked. */
public final class SourceLoader implements Function0<CameraManager> {
    public final PlayerFactory factory;
    public final Context context;
    public final CameraThreadConfig threadConfig;
    public final TimeoutValue timeout;

    public SourceLoader(PlayerFactory factory, Context context, CameraThreadConfig threadConfig, TimeoutValue timeout) {
        this.factory = factory;
        this.context = context;
        this.threadConfig = threadConfig;
        this.timeout = timeout;
    }

    @Override
    public CameraManager invoke() {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }
}
