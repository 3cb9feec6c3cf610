package unnamed;

/** WorkGenerationalId. */
public record WorkKey(String id, int generation) {
}
