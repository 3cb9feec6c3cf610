/*
 * Turns a device orientation into its enum constant name; a null orientation throws.
 */
package unnamed;

public final class OrientationFormat {
    public static String toName(DeviceOrientation orientation) {
        return orientation.name();
    }
}
