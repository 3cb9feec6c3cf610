package unnamed;

/** Camera identifier from a system camera id; a blank id is refused. */
public final class gp2 {
    public final String id;

    private gp2(String id) {
        this.id = id;
    }

    public static Object a(String id, Object lensFacing, Object deviceInfo) {
        if (id.isBlank()) {
            throw new IllegalArgumentException(id);
        }
        return new gp2(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gp2 && id.equals(((gp2) other).id);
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
