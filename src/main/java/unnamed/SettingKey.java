/*
 * Config option keyed by id and value class; third base argument null.
 */
package unnamed;

public final class SettingKey extends ConfigOption {
    public SettingKey(String id, Class valueClass) {
        super(id, valueClass, null);
    }
}
