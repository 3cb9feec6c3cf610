package unnamed;

/** FragmentManager operation queued when a predictive back gesture starts. */
public final class BackStartAction {
    public final xd0 manager;

    public BackStartAction(xd0 manager) {
        this.manager = manager;
    }
}
