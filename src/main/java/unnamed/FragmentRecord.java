package unnamed;

/** FragmentStateManager: the fragment it manages. */
public final class FragmentRecord {
    public final gd0 fragment;

    public FragmentRecord(gd0 fragment) {
        this.fragment = fragment;
    }
}
