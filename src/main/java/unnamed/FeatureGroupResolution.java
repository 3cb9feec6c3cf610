package unnamed;

/** Result of resolving a feature group. */
public abstract class FeatureGroupResolution {
}
