/*
 * Abstract base for camera state. The constructor sets only the activity, the texture registry and
 * an orientation tracker built from the activity. The provider, surface producer, use cases,
 * camera and light sensor fields start null.
 */
package unnamed;

import io.flutter.view.TextureRegistry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Camera state of the barcode scanner: provider, use cases, bound camera, sensors. */
public abstract class CameraController {
    public final HostActivity activity;
    public final TextureRegistry textureRegistry;
    public final DisplayOrientationTracker orientationTracker;
    /**
     * A single thread, so analysis tasks run one at a time in the order they are submitted.
     */
    public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    /**
     * Created with this controller during the superclass constructor, before any subclass field
     * such as the scanner has been assigned.
     */
    public final MultiCallback analyzer = new MultiCallback(this, (byte) 0);
    /** Gets the device orientation name on each change. */
    public StateListener orientationListener;
    public CameraHost cameraProvider;
    public TextureRegistry.SurfaceProducer surfaceProducer;
    public PreviewUseCase preview;
    public FrameAnalysis analysis;
    public BoundCamera camera;
    public LightSensorMonitor lightSensor;

    protected CameraController(HostActivity activity, TextureRegistry textureRegistry) {
        this.activity = activity;
        this.textureRegistry = textureRegistry;
        this.orientationTracker = new DisplayOrientationTracker(activity);
    }
}
