/*
 * Wraps kotlinx's ChannelFlowTransformLatest as a WrappedFlow, so each new upstream value cancels
 * the running transform and restarts it with that value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransformLatestFlow extends WrappedFlow {
    // Throws ClassCastException when transform is not a Function3 or flow is not a Flow.
    public TransformLatestFlow(Object transform, Object flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(new ChannelFlowTransformLatest((Function3) transform, (Flow) flow, context, capacity, overflow));
    }
}
