package unnamed;

/** Slot writer of a change list. */
public interface Binding {
}
