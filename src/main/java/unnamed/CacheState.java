package unnamed;

/** State of a cached store value; a newer version replaces an older one. */
public abstract class CacheState {
    public final int version;

    protected CacheState(int version) {
        this.version = version;
    }
}
