package unnamed;

import java.util.HashMap;

/** ViewModel tags, guarded by lock. */
public final class TagStore {
    public final Object lock = new Object();
    public final HashMap<String, Object> tags = new HashMap<>();
}
