/*
 * Continuation frame for the suspending dispatch on SuspendDispatcher. On resume it stores the
 * incoming value, ORs the sign bit into label, and re-enters dispatch with null and itself.
 */
package unnamed;

public final class SuspendDispatchContinuation extends ContinuationFrame {
    public final SuspendDispatcher this$0;
    public SavedState result;
    public Object value;
    public int label;

    public SuspendDispatchContinuation(SuspendDispatcher dispatcher, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, this);
    }
}
