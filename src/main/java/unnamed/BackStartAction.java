package unnamed;

/** FragmentManager operation queued when a predictive back gesture starts. */
public final class BackStartAction {
    public BackStartAction(FragmentManagerCore manager) {
    }
}
