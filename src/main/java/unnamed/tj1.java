package unnamed;

public final class tj1 {
    public static yn a(Class<?> cls) {
        return new yn(cls);
    }
}
