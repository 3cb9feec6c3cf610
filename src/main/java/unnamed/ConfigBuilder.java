package unnamed;

/** Use-case config builder; kind 2 builds a preview, 0 an analysis. */
public final class ConfigBuilder {
    public final MutableSettings options = MutableSettings.create();

    public ConfigBuilder(byte kind) {
    }
}
