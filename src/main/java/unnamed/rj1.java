package unnamed;

public final class rj1 {
    public long V;
}
