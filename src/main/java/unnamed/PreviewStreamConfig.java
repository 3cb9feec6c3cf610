/*
 * Preview stream settings that add nothing to StreamConfigBase. The constructor passes size,
 * rotation, display name, dynamic range, fps, bit rate, speed and audio settings through
 * unchanged.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class PreviewStreamConfig extends StreamConfigBase {
    public PreviewStreamConfig(Size size, int dynamicDisplayRotation, String displayName,
                               DynamicRangeConfig dynamicRangeConfig,
                               FpsRangeConfig fpsRange,
                               BitRateConfig bitRate,
                               SpeedConfig speedConfig,
                               List audioSettings) {
        super(size, dynamicDisplayRotation, displayName, dynamicRangeConfig, fpsRange, bitRate, speedConfig, audioSettings);
    }
}
