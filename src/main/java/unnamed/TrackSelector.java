package unnamed;

/** Limits which cameras are offered. */
public interface TrackSelector {
}
