package unnamed;

/** Local spilled into a collect frame across a suspension. */
public interface SuspendedItem {
}
