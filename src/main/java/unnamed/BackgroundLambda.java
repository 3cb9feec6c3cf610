/*
 * Suspend lambda whose body returns the current value of the command's statusFlow without
 * suspending. Each call of j builds a fresh copy bound to the new completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Suspend lambda (kind 2) reading the current VPN status from the command state. */
public final class BackgroundLambda extends BaseSuspendLambda implements SuspendBlock {
    private final VpnCommandState command;

    public BackgroundLambda(VpnCommandState command, Continuation<?> continuation, int kind) {
        super(2, continuation);
        this.command = command;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        return new BackgroundLambda(command, continuation, 2);
    }

    @Override
    public Object m(Object result) {
        // A failed incoming result is rethrown before the flow is read.
        ResultKt.throwOnFailure(result);
        return command.statusFlow.getValue();
    }
}
