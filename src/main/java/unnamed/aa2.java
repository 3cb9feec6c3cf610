package unnamed;

/** Use case; o is its session config. */
public abstract class aa2 {
    public wq1 o;
}
