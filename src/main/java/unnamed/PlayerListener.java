package unnamed;

/** Calculates stream specs for a camera. */
public interface PlayerListener {
}
