/*
 * Holds a config snapshot and the two Integer-typed CameraX option keys for image-analysis
 * backpressure strategy and queue depth.
 */
package unnamed;

public final class AnalysisSettings {
    public static final ConfigOption STRATEGY_OPTION = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy", Integer.class, null);
    public static final ConfigOption DEPTH_OPTION = new ConfigOption("camerax.core.imageAnalysis.imageQueueDepth", Integer.class, null);
    public final ConfigSnapshot snapshot;

    public AnalysisSettings(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
