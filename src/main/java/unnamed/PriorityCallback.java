package unnamed;

/** A back callback registered at an explicit priority (0 overlay, 1 default). */
public interface PriorityCallback extends BackCallback {
}
