/*
 * Wraps kotlinx distinctUntilChanged, which emits a run of consecutive equal values once, and
 * returns the result as a WrappedFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DistinctFlows {
    public static WrappedFlow distinctUntilChanged(Flow<?> flow) {
        return new WrappedFlow(FlowKt.distinctUntilChanged(flow));
    }
}
