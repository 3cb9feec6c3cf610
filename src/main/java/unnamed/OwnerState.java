package unnamed;

import java.util.HashSet;

/** Camera provider state: its runtime, the bound tables and the release result. */
public final class OwnerState {
    public final Object lock = new Object();
    public Object runtime;
    public Object pending;
    public Object released;
    public Object table = new LookupTable();
    public Object members = new HashSet();

    public void update(Object runtime, Object context) {
        this.runtime = runtime;
    }
}
