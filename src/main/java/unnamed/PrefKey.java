package unnamed;

/** Preferences key; keys with the same name are equal. */
public final class PrefKey {
    public final String a;

    public PrefKey(String name) {
        a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey && a.equals(((PrefKey) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
