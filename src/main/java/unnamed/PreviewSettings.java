package unnamed;

public final class PreviewSettings {
    public final ConfigSnapshot snapshot;

    public PreviewSettings(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
