package unnamed;

/** Mutable long holder. */
public final class rj1 {
    public long V;
}
