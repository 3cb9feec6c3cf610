package unnamed;

/** A config key; options with the same id are equal. */
public class ConfigOption {
    public final String id;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigOption && id.equals(((ConfigOption) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
