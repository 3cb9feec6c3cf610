/*
 * Pairs a surface provider with a resolution. Whichever of setSurfaceProvider and attach arrives
 * second triggers a request, and each later call asks again with the current pair. The request
 * runs on the setting executor and stores whatever the provider returns in surface.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

/** Preview: once it has a provider and a resolution, it asks the provider for a surface. */
public final class PreviewUseCase {
    public static final Executor DEFAULT_SETTING = ListenerExecutors.DEFAULT;
    public Executor setting = DEFAULT_SETTING;
    public Surface surface;
    private DualRefTask provider;
    private Size resolution;

    public PreviewUseCase(PreviewSettings settings) {
    }

    public void setSurfaceProvider(DualRefTask provider) {
        this.provider = provider;
        request();
    }

    public void attach(Size resolution) {
        this.resolution = resolution;
        request();
    }

    private void request() {
        DualRefTask p = provider;
        // Copied to locals so the queued task uses the pair seen now, even if the fields change
        // before it runs.
        Size size = resolution;
        if (p != null && size != null) {
            setting.execute(() -> surface = p.provide(size));
        }
    }
}
