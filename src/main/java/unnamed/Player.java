package unnamed;

import android.content.Context;

/** Camera factory over the lazy camera source, with the settings it was created with. */
public final class Player {
    public final SourceHolder source;
    public final CameraSettings settings;

    public Player(SourceHolder source, Context context, CameraThreadConfig threadConfig, TaggedHolder allocator,
            TrackSelector selector, PlayerListener listener, CameraSettings settings) {
        this.source = source;
        this.settings = settings;
    }
}
