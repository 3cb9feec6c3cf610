package unnamed;

public final class tn2 {
    public static k7 c(Object initial) {
        return new k7(initial);
    }
}
