/*
 * Continuation frame for SuspendCaller.invoke. On resume it stores the value, ORs the sign bit
 * into label and calls invoke again with null, 0 and 0L.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendInvokeContinuation extends ContinuationFrame {
    public final SuspendCaller this$0;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(SuspendCaller caller, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.invoke(null, 0, 0L, this);
        // The suspension marker is returned unwrapped so the caller still sees the call as
        // suspended, and any other outcome is wrapped in ResultWrapper.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}
