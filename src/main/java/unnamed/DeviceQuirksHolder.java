package unnamed;

import java.util.ArrayList;

/** Device quirks: none is known to apply unless one is added to a. */
public final class DeviceQuirksHolder {
    public static DeviceQuirkList quirks = new DeviceQuirkList(new ArrayList());

    public static DeviceQuirkList getQuirks() {
        return quirks;
    }
}
