/*
 * Abstract base whose constructor subclasses call with size, rotation, name and stream settings.
 */
package unnamed;

import android.util.Size;
import java.util.List;

public abstract class StreamConfigBase {
    protected StreamConfigBase(Size size, int rotation, String name, DynamicRangeConfig dynamicRange, FpsRangeConfig fpsRange, BitRateConfig bitRate, SpeedConfig speed, List audioSettings) {
    }
}
