/*
 * Keeps only the Flutter SurfaceProducer; the controller and kind arguments are dropped. provide
 * sets the producer's size to the requested width and height before asking for its Surface, so the
 * Surface is fetched after the resize.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import io.flutter.view.TextureRegistry;

/** Preview surface provider backed by the Flutter surface producer. */
public final class DualRefTask {
    public final TextureRegistry.SurfaceProducer producer;

    public DualRefTask(CameraController controller, TextureRegistry.SurfaceProducer producer, byte kind) {
        this.producer = producer;
    }

    public Surface provide(Size size) {
        producer.setSize(size.getWidth(), size.getHeight());
        return producer.getSurface();
    }
}
