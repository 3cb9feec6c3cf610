/*
 * Wraps a camera id string as a value whose equality, hash and text all come from that string
 * alone.
 */
package unnamed;

/** Camera identifier; equal by id. */
public final class CameraIdValue {
    public final String id;

    public CameraIdValue(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdValue && ((CameraIdValue) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal ids hash alike.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
