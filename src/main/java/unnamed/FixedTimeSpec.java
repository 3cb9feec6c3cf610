/*
 * A metric value spec holding a single fixed LocalTime.
 */
package unnamed;

import java.time.LocalTime;

public final class FixedTimeSpec extends MetricValueSpec {
    public final LocalTime time;

    public FixedTimeSpec(LocalTime time) {
        this.time = time;
    }
}
