package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Constraint state fed by system broadcasts: type 0 charging, 1 battery not low, else storage not low. */
public final class BroadcastTracker {
    public final int type;
    public final List<Consumer<Boolean>> listeners = new CopyOnWriteArrayList<>();
    public volatile Boolean state;

    public BroadcastTracker(int type) {
        this.type = type;
    }

    /** Stores the state and tells the listeners when it changed. */
    public void setState(boolean newState) {
        if (Boolean.valueOf(newState).equals(state)) return;
        state = newState;
        for (Consumer<Boolean> l : listeners) l.accept(newState);
    }
}
