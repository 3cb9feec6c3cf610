package unnamed;

/** Tracing driver: a its config, b the thread-track cache. */
public final class jc1 {
    public static final jc1 c = new jc1();
    public j5 a;
    public final qg1 b = new qg1();
}
