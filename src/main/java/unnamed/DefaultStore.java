/*
 * Store owner whose store is a new MemoryStore made for each instance.
 */
package unnamed;

public final class DefaultStore extends StoreOwner {
    public final KeyValueStore store;

    public DefaultStore() {
        super();
        this.store = new MemoryStore();
    }
}
