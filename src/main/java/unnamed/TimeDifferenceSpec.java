package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Timer or stopwatch from an Instant, an elapsed-realtime value, or paused at a Duration; direction is the format. */
public final class TimeDifferenceSpec extends MetricValueSpec {
    public final boolean isTimer;
    public final int direction;
    public final Instant epochStart;
    public final Long epochSeconds;
    public final Duration duration;

    public TimeDifferenceSpec(boolean isTimer, int direction, Instant epochStart, Long epochSeconds, Duration duration) {
        this.isTimer = isTimer;
        this.direction = direction;
        this.epochStart = epochStart;
        this.epochSeconds = epochSeconds;
        this.duration = duration;
    }
}
