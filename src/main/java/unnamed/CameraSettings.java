/*
 * Holds one SettingsSnapshot as config, fixed at construction.
 */
package unnamed;

public final class CameraSettings {
    public final SettingsSnapshot config;

    public CameraSettings(SettingsSnapshot config) {
        this.config = config;
    }
}
