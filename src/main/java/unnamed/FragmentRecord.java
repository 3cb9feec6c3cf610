package unnamed;

/** FragmentStateManager: the fragment it manages. */
public final class FragmentRecord {
    public final AppFragment fragment;

    public FragmentRecord(AppFragment fragment) {
        this.fragment = fragment;
    }
}
