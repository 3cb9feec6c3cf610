package unnamed;

import android.util.Range;

/** Session config; g is its repeating capture config. */
public final class CameraSessionConfig {
    public final CaptureConfig g;

    public CameraSessionConfig(CaptureConfig g) {
        this.g = g;
    }

    /** Expected frame rate range a() (null if unspecified), template c (-1 if unset). */
    public static final class CaptureConfig {
        public final Range<Integer> range;
        public final int c;

        public CaptureConfig(Range<Integer> range, int template) {
            this.range = range;
            c = template;
        }

        public Range<Integer> a() {
            return range;
        }
    }
}
