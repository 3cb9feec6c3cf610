/*
 * Box whose volatile field a makes each write visible to reads on other threads.
 */
package unnamed;

public final class VolatileRef {
    public volatile Object a;

    public VolatileRef(Object a) {
        this.a = a;
    }
}
