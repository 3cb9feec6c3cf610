/*
 * Keeps an ItemSource.collect call's state between suspensions. On resume it stores the result and
 * calls collect again with a null first argument and itself.
 */
package unnamed;

public final class StateMachineContinuation extends SuspendContinuation {
    public final ItemSource owner;
    public SuspendedItem saved;
    public Object result;
    public int label;

    public StateMachineContinuation(ItemSource owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
