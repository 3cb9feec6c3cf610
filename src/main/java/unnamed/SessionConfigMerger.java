package unnamed;

import android.util.Range;

/**
 * Merges session configs: the template with the higher priority (record 3 over preview 1 over
 * unset) and one expected frame rate range; two different ranges make the result invalid.
 */
public final class SessionConfigMerger {
    private Range<Integer> range;
    private int template = -1;
    private boolean valid = true;

    public void a(CameraSessionConfig config) {
        int t = config.g.c;
        if (priority(t) > priority(template)) {
            template = t;
        }
        Range<Integer> r = config.g.a();
        if (r != null) {
            if (range == null) {
                range = r;
            } else if (!range.equals(r)) {
                valid = false;
            }
        }
    }

    public CameraSessionConfig b() {
        // CameraX's unspecified range is [0, 0].
        return new CameraSessionConfig(new CameraSessionConfig.CaptureConfig(range != null ? range : new Range<>(0, 0), template));
    }

    public boolean c() {
        return valid;
    }

    private static int priority(int template) {
        return template == 3 ? 2 : template == 1 ? 1 : template == -1 ? -1 : 0;
    }
}
