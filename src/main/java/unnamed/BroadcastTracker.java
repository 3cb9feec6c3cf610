package unnamed;

/** Constraint state fed by system broadcasts: type 0 charging, 1 battery not low, else storage not low. */
public final class BroadcastTracker {
    public final int type;
    public volatile Boolean state;

    public BroadcastTracker(int type) {
        this.type = type;
    }

    public void setState(boolean newState) {
        state = newState;
    }
}
