/*
 * Builds two lookup tables from enum ordinals to case numbers, one for UseCaseType and one for
 * FeatureType. Each table is sized to the number of constants and gets the values 1 through 5 in
 * the order listed. Each assignment sits in its own try block, so a constant missing at runtime
 * throws NoSuchFieldError, which is caught. That slot then stays 0 and the other assignments still
 * run. Slots for constants not listed also stay 0.
 */
package unnamed;

public abstract class UseCaseSwitchMaps {
    public static final int[] $SwitchMap$unnamed$UseCaseCaptureType;
    public static final int[] $SwitchMap$unnamed$FeatureType;

    static {
        int[] captureTypeMap = new int[UseCaseType.values().length];
        try {
            captureTypeMap[UseCaseType.IMAGE_ANALYSIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseType.IMAGE_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseType.PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseType.VIDEO_CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypeMap[UseCaseType.STREAM_SHARING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UseCaseCaptureType = captureTypeMap;
        // The feature table is filled separately, so a missing use case constant cannot affect it.
        int[] featureTypeMap = new int[FeatureType.values().length];
        try {
            featureTypeMap[FeatureType.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureType.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureType.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureType.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypeMap[FeatureType.RECORDING_QUALITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FeatureType = featureTypeMap;
    }
}
