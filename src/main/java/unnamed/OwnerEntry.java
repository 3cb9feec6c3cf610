package unnamed;

/** Registry entry of a camera provider. */
public final class OwnerEntry {
    public final Object owner;

    public OwnerEntry(Object owner) {
        this.owner = owner;
    }
}
