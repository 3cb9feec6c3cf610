/*
 * Holds the log tag string for battery-not-low tracking.
 */
package unnamed;

public final class BatteryTag {
    public static final String TAG = "WM-BatteryNotLowTracker";
}
