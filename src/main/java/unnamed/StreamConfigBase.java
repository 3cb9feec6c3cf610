package unnamed;

import android.util.Size;
import java.util.List;

public abstract class StreamConfigBase {
    public final Size size;
    public final int rotation;
    public final String name;
    public final DynamicRangeConfig dynamicRange;
    public final FpsRangeConfig fpsRange;
    public final BitRateConfig bitRate;
    public final SpeedConfig speed;
    public final List audioSettings;

    protected StreamConfigBase(Size size, int rotation, String name, DynamicRangeConfig dynamicRange, FpsRangeConfig fpsRange, BitRateConfig bitRate, SpeedConfig speed, List audioSettings) {
        this.size = size;
        this.rotation = rotation;
        this.name = name;
        this.dynamicRange = dynamicRange;
        this.fpsRange = fpsRange;
        this.bitRate = bitRate;
        this.speed = speed;
        this.audioSettings = audioSettings;
    }
}
