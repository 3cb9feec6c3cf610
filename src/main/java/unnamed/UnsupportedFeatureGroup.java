package unnamed;

/** No supported feature group. */
public final class UnsupportedFeatureGroup extends FeatureGroupResolution {
    public static final UnsupportedFeatureGroup INSTANCE = new UnsupportedFeatureGroup();
}
