/*
 * Holds one log tag string as a constant.
 */
package unnamed;

public final class ChargingTag {
    public static final String TAG = "WM-BatteryChrgTracker";
}
