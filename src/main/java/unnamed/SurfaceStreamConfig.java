/*
 * Holds one ResolutionDetails as its stream spec, fixed at construction.
 */
package unnamed;

public final class SurfaceStreamConfig {
    public final ResolutionDetails streamSpec;

    public SurfaceStreamConfig(ResolutionDetails streamSpec) {
        this.streamSpec = streamSpec;
    }
}
