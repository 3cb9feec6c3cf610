/*
 * Wraps a flow in a kotlinx buffer of the given capacity whose emitter suspends while the buffer
 * is full.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuffers {
    public static WrappedFlow buffer(Flow<?> flow, int capacity) {
        return new WrappedFlow(FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }
}
