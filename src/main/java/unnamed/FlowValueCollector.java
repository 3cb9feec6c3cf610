package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx FlowCollector with emit under the name i. */
public interface FlowValueCollector extends FlowCollector<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object i(Object value, Continuation<?> continuation) {
        return emit(value, (Continuation) continuation);
    }
}
