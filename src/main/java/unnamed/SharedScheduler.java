package unnamed;

/** Shared scheduler singleton. */
public class SharedScheduler {
    public static final SharedScheduler INSTANCE = new SharedScheduler();
}
