package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

/** transformLatest body of a WhileSubscribed start: START while there are subscribers, else STOP. */
public final class sx1 implements Function3<Object, Object, Object, Object> {
    public sx1(SharingStarted started, Continuation<?> continuation) {
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object collector, Object count, Object continuation) {
        return ((FlowCollector) collector).emit((Integer) count > 0 ? SharingCommand.START : SharingCommand.STOP, (Continuation) continuation);
    }
}
