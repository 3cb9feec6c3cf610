package unnamed;

/** How a permission is asked for. */
public enum rc1 {
    REQUEST_PERMISSIONS, START_ACTIVITY
}
