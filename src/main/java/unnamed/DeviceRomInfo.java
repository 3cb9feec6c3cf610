package unnamed;

import android.os.Build;

/** ROM of the device: l its version, j the hash code of its name ("MIUI", "Flyme" or empty). */
public final class DeviceRomInfo {
    public static final String ROM_VERSION;
    public static final int ROM_NAME_HASH;

    static {
        String miui = prop("ro.miui.ui.version.name");
        boolean flyme = Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
        ROM_NAME_HASH = (!miui.isEmpty() ? "MIUI" : flyme ? "Flyme" : "").hashCode();
        ROM_VERSION = !miui.isEmpty() ? miui : flyme ? Build.DISPLAY.replaceAll("[^0-9.]", "") : null;
    }

    /** Whether MIUI optimization is on (the default). */
    public static boolean isMiuiOptimizationEnabled() {
        return !"false".equals(prop("persist.sys.miui_optimization"));
    }

    static String prop(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
