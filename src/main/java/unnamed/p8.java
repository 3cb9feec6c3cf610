package unnamed;

/** Pruning queue: items sent on Z gather in a0; V receives the whole batch each time. */
public final class p8 {
    public final l6 a0 = new l6();
    public final pc Z = new pc();
    public final jf0 V;

    public p8(jf0 onBatch) {
        V = onBatch;
    }
}
