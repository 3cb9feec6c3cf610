/*
 * Wraps a MutableSettings instance made through from; get reads one option from it, passing null
 * as the second argument.
 */
package unnamed;

public final class ConfigSnapshot {
    public final MutableSettings options;

    private ConfigSnapshot(MutableSettings options) {
        this.options = options;
    }

    public static ConfigSnapshot from(MutableSettings options) {
        return new ConfigSnapshot(options);
    }

    public Object get(ConfigOption option) {
        return options.get(option, null);
    }
}
