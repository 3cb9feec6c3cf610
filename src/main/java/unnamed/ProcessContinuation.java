/*
 * Holds the state of a suspended Downloader.download call: pending and label keep its progress
 * between suspensions. On resume it stores the result and calls download again, passing this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends SuspendContinuation {
    public final Downloader owner;
    public PendingEntry pending;
    public Object result;
    public int label;

    public ProcessContinuation(Downloader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(this);
    }
}
