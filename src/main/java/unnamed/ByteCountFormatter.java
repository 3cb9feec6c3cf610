/*
 * Turns a signed byte count into a short, readable size string.
 */
package unnamed;

import java.util.Locale;

/** Byte counts as "<number> <unit>" in 1024 steps, e.g. "512 B", "1.5 KB", "20 MB". */
public final class ByteCountFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    public static String format(long bytes) {
        double value = bytes;
        int unit = 0;
        // Stops scaling at EB; negative counts scale by their magnitude.
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes print with no decimals, and a scaled value below 10 gets one decimal, so
        // 1536 gives "1.5 KB" and 20480 gives "20 KB".
        String pattern = unit == 0 ? "%.0f %s" : Math.abs(value) < 10 ? "%.1f %s" : "%.0f %s";
        // The default locale may use a comma as the decimal separator.
        return String.format(Locale.getDefault(), pattern, value, UNITS[unit]);
    }
}
