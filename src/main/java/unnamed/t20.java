package unnamed;

/** Shared scheduler singleton. */
public class t20 {
    public static final t20 V = new t20();
}
