package unnamed;

/** Camera identifier; equal by id. */
public final class ei {
    public final String id;

    public ei(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ei && ((ei) other).id.equals(id);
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
