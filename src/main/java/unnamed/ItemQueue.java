package unnamed;

import java.util.ArrayList;

/** Pending items; users lock the list itself. */
public final class ItemQueue {
    public final ArrayList<QueuedItem> items = new ArrayList<>();
}
