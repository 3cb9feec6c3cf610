/*
 * A metric value spec holding a fixed LocalDate and an int format code.
 */
package unnamed;

import java.time.LocalDate;

public final class FixedDateSpec extends MetricValueSpec {
    public final LocalDate date;
    public final int format;

    public FixedDateSpec(LocalDate date, int format) {
        this.date = date;
        this.format = format;
    }
}
