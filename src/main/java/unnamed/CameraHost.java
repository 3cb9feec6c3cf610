/*
 * Binds preview and analysis to the first registered camera whose lens facing matches the
 * selector.
 */
package unnamed;

/** ProcessCameraProvider: binds preview and analysis to the camera the selector picks. */
public final class CameraHost {
    public final CameraRuntime runtime;

    public CameraHost(CameraRuntime runtime) {
        this.runtime = runtime;
    }

    public BoundCamera bind(HostActivity owner, LensSelector selector, PreviewUseCase preview, FrameAnalysis analysis) {
        // The first match in registry order wins; later cameras with the same facing are ignored.
        for (CameraInstance camera : runtime.cameraRegistry.getCameras()) {
            if (camera.getLensFacing() == selector.lensFacing) {
                BoundCamera bound = new BoundCamera(camera);
                // Preview is attached with the analysis target size before analysis is attached to
                // the bound camera.
                preview.attach(analysis.targetSize());
                analysis.attach(bound);
                synchronized (runtime.lock) {
                    runtime.bound.add(analysis);
                }
                // Publishes an open state that carries the bound camera on the camera's state
                // stream.
                camera.getStateStream().setValue(new CameraStateOpen(bound));
                return bound;
            }
        }
        // Reached when no camera matches, including when the registry is empty.
        throw new IllegalArgumentException("No available camera can be found");
    }
}
