package unnamed;

/** Whether the app is debuggable, once read. */
public final class ch3 {
    public static Boolean a;
}
