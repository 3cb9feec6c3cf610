package unnamed;

/** Supported feature group: a holds the features (ValueHolder kind 2). */
public final class SupportedFeatureGroup extends FeatureGroupResolution {
    public final ValueHolder a;

    public SupportedFeatureGroup(ValueHolder features) {
        this.a = features;
    }
}
