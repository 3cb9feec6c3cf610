/*
 * CameraX target option keys for class and name, each defined by an id string and a value type.
 */
package unnamed;

public final class TargetSettings {
    public static final SettingKey TARGET_CLASS = new SettingKey("camerax.core.target.class", Class.class);
    public static final SettingKey TARGET_NAME = new SettingKey("camerax.core.target.name", String.class);
}
