package unnamed;

public final class VolatileRefFactory {
    public static VolatileRef c(Object initial) {
        return new VolatileRef(initial);
    }
}
