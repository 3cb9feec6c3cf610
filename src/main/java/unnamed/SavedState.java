package unnamed;

/** Local spilled into a dispatch frame across a suspension. */
public interface SavedState {
}
