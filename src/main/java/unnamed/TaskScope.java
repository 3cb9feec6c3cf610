package unnamed;

/** Scope a download runs in. */
public interface TaskScope {
}
