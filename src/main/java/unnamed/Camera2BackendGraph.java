package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Camera2 backend: g holds the pending closures (guarded by f); d is its device manager, whose
 * a_2.a_2.i completes when closing starts and whose e.Z takes requests; a_2.a is its scope;
 * b.e names the backend.
 */
public final class Camera2BackendGraph {
    /** One part of the backend graph. */
    public static final class Part {
        public CoroutineScope a;
        public Part a_2;
        public DeferredSignal i;
        public Part e;
        public UnboundedChannel Z;
    }

    public final Object f = new Object();
    public final Set<PendingCameraClosure> g = new LinkedHashSet<>();
    public Part a_2;
    public Part b;
    public Part d;
}
