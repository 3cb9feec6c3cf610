package unnamed;

/** A feature whose group lacks a use case: message names the use case(s) needed. */
public final class FeatureGroupResult {
    public final String message;

    public FeatureGroupResult(String message, GroupableCameraFeature feature) {
        this.message = message;
    }
}
