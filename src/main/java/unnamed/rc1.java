package unnamed;

public enum rc1 {
    REQUEST_PERMISSIONS, START_ACTIVITY
}
