/*
 * Runs one of several suspend bodies, chosen by kind, as a resumable state machine. m is entered
 * again after each suspension, label records where to resume, receiver holds the argument bound by
 * j, and a and b hold the body's inputs. Any kind other than 10 or 15 takes the default branch.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingCommand;

/** Suspend lambdas: 10 sharing command of flow a into b, 15 receive loop of queue a, 17 completes deferred a with block b. */
public final class LaunchedCoroutineLambda extends BaseSuspendLambda implements SuspendBlock {
    public final Object a;
    public final Object b;
    public final byte kind;
    public Object receiver;
    public int label;

    public LaunchedCoroutineLambda(Object a, Object b, Continuation continuation, byte kind) {
        super(2, continuation);
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public LaunchedCoroutineLambda(Object a, Continuation continuation, byte kind) {
        this(a, null, continuation, kind);
    }

    @Override
    public Continuation j(Object value, Continuation completion) {
        // Each invocation gets a fresh copy, so its label and receiver start clean.
        LaunchedCoroutineLambda copy = new LaunchedCoroutineLambda(a, b, completion, kind);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object m(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 10:
                ResultKt.throwOnFailure(result);
                // Only the first entry acts; a resume after c suspended finds label 1 and just
                // returns Unit.
                if (label == 0) {
                    // Commands other than START and STOP_AND_RESET_REPLAY_CACHE fall through and
                    // do nothing.
                    if (receiver == SharingCommand.START) {
                        label = 1;
                        if (((WrappedFlow) a).c((ReplaySharedFlow) b, this) == suspended) {
                            return suspended;
                        }
                    } else if (receiver == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
                        ((MutableSharedFlow) ((ReplaySharedFlow) b).flow).resetReplayCache();
                    }
                }
                return Unit.INSTANCE;
            case 15: {
                PruningBatchQueue queue = (PruningBatchQueue) a;
                // Never returns normally; it leaves only by suspending in receive or through a
                // thrown exception.
                while (true) {
                    Object item;
                    // Label 1 means m was resumed from receive, so result carries the received
                    // item.
                    if (label == 1) {
                        ResultKt.throwOnFailure(result);
                        item = result;
                    } else {
                        // Set before receive so that a suspended receive resumes into the branch
                        // above.
                        label = 1;
                        item = ((Channel) queue.Z.a).receive(this);
                        if (item == suspended) {
                            return suspended;
                        }
                    }
                    // Reset so that the next pass calls receive instead of reusing result.
                    label = 0;
                    SuspendTask handler = new SuspendTask(queue, null, (byte) 17);
                    handler.first = item;
                    // The return value of m is not checked, and the loop goes straight back to
                    // receive.
                    handler.m(Unit.INSTANCE);
                }
            }
            default: {
                DeferredSignal deferred = (DeferredSignal) a;
                Object value = result;
                if (label == 0) {
                    label = 1;
                    // A throw from the block is caught into a Result.Failure, so it completes the
                    // deferred instead of escaping.
                    try {
                        value = ((SuspendBlock) b).e(receiver, this);
                    } catch (Throwable t) {
                        value = new Result.Failure(t);
                    }
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // A failed resume also arrives as a Result.Failure, so both paths complete the
                // deferred exceptionally.
                if (value instanceof Result.Failure) {
                    deferred.a.completeExceptionally(((Result.Failure) value).exception);
                } else {
                    deferred.X(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
