/*
 * Links an incoming Surface to a surface output request at most once. After checking that the
 * request is still available, it builds a LinkedSurfaceOutput from the surface, the stored format,
 * the stream resolution, the dynamic range and the color space. That output becomes the request's
 * linked output. A failed availability check is returned as an immediate outcome instead of being
 * thrown.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceRequestLinker implements AsyncTransform {
    public final SurfaceStreamConfig config;
    public final SurfaceOutputRequest request;
    public final OutputSpec dynamicRange;
    public final OutputSpec colorSpace;
    public final int format;

    public SurfaceRequestLinker(SurfaceStreamConfig config, SurfaceOutputRequest request, int format, OutputSpec dynamicRange, OutputSpec colorSpace) {
        this.config = config;
        this.request = request;
        this.format = format;
        this.dynamicRange = dynamicRange;
        this.colorSpace = colorSpace;
    }

    @Override
    public PendingResult apply(Object obj) {
        SurfaceOutputRequest request = this.request;
        Surface surface = (Surface) obj;
        SurfaceStreamConfig config = this.config;
        config.getClass();
        surface.getClass();
        try {
            request.ensureAvailable();
        } catch (SurfaceStateException e) {
            return new ImmediateOutcome(e, (byte) 1);
        }
        Size resolution = config.streamSpec.resolution;
        LinkedSurfaceOutput output = new LinkedSurfaceOutput(surface, this.format, resolution, this.dynamicRange, this.colorSpace);
        // When the output's close signal completes, RequestReleaseTask runs for this request
        // through DirectExecutor.
        output.closeSignal.future.addListener(new RequestReleaseTask(request, (byte) 0), DirectExecutor.getInstance());
        // A request that already has a linked output fails this check.
        Checks.checkState("Consumer can only be linked once.", request.linkedOutput == null);
        request.linkedOutput = output;
        return Results.immediate(output);
    }
}
