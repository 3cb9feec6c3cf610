/*
 * CacheState carrying a value together with the version handed to its superclass.
 */
package unnamed;

public final class VersionedState extends CacheState {
    public final Object value;

    public VersionedState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
