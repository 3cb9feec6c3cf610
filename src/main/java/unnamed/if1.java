package unnamed;

/** Preferences key; keys with the same name are equal. */
public final class if1 {
    public final String a;

    public if1(String name) {
        a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof if1 && a.equals(((if1) other).a);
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
