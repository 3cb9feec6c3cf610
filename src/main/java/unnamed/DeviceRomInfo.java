package unnamed;

import android.os.Build;

/** ROM of the device: l its version, j the hash code of its name ("MIUI", "Flyme" or empty). */
public final class DeviceRomInfo {
    public static final String l;
    public static final int j;

    static {
        String miui = prop("ro.miui.ui.version.name");
        boolean flyme = Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
        j = (!miui.isEmpty() ? "MIUI" : flyme ? "Flyme" : "").hashCode();
        l = !miui.isEmpty() ? miui : flyme ? Build.DISPLAY.replaceAll("[^0-9.]", "") : null;
    }

    /** Whether MIUI optimization is on (the default). */
    public static boolean f() {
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
