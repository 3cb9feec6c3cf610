package unnamed;

import android.util.Size;
import android.view.Surface;
import io.flutter.view.TextureRegistry;

/** Kind 4: preview surface provider backed by the Flutter surface producer. */
public final class DualRefTask {
    public final CameraController controller;
    public final TextureRegistry.SurfaceProducer producer;
    public final byte kind;

    public DualRefTask(CameraController controller, TextureRegistry.SurfaceProducer producer, byte kind) {
        this.controller = controller;
        this.producer = producer;
        this.kind = kind;
    }

    public Surface provide(Size size) {
        producer.setSize(size.getWidth(), size.getHeight());
        return producer.getSurface();
    }
}
