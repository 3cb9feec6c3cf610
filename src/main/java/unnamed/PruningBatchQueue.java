package unnamed;

/** Pruning queue: items sent on Z gather in a0; V receives the whole batch each time. */
public final class PruningBatchQueue {
    public final PendingItemDeque a0 = new PendingItemDeque();
    public final UnboundedChannel Z = new UnboundedChannel();
    public final SingleArgFunction V;

    public PruningBatchQueue(SingleArgFunction onBatch) {
        V = onBatch;
    }
}
