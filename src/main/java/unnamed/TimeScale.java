package unnamed;

import kotlin.time.DurationUnit;

/** The stdlib duration units the ISO formatter reads whole values in. */
public final class TimeScale {
    public static final DurationUnit HOURS = DurationUnit.HOURS;
    public static final DurationUnit MINUTES = DurationUnit.MINUTES;
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
}
