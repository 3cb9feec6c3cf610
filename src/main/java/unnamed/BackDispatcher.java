package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Back-event dispatcher. inProgressPriority 0 means no gesture is running; the latest registered
 * callback of the asked priority (-1: any) is the target.
 */
public final class BackDispatcher {
    public final ArrayList<BackTarget> targets = new ArrayList<>();
    public final EventSink eventSink = new EventSink();
    public int inProgressPriority;
    public BackTarget inProgressTarget;
    public BackCallback inProgressCallback;

    public void register(Object input, Object callback, int priority) {
        targets.add(new BackTarget((BackHandlerImpl) callback, priority));
    }

    public BackTarget findTarget(int priority) {
        for (int i = targets.size() - 1; i >= 0; i--) {
            BackTarget t = targets.get(i);
            if (priority == -1 || t.priority == priority) {
                return t;
            }
        }
        return null;
    }

    /** The latest back event; emit sets it if the current value is expected (null: always). */
    public static final class EventSink {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        public boolean emit(Object expected, Object value) {
            if (expected == null) {
                state.setValue(value);
                return true;
            }
            return state.compareAndSet(expected, value);
        }
    }
}
