/*
 * Backs a task with a Guava SettableFuture that holds a {result, error} pair. Each add method
 * registers a runnable on that future with the caller's executor and returns this for chaining.
 * Guava runs the runnable once the future is set, or right away if it already is. Only the first
 * call to complete takes effect, because SettableFuture.set ignores later values.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/** A task: listeners run on their executor once it completes, or at once if it has. */
public final class PendingTaskImpl implements PendingTask {
    private final SettableFuture<Object[]> outcome = SettableFuture.create();

    public PendingTaskImpl addSuccessListener(ListenerExecutor executor, SuccessListener listener) {
        return when(executor, () -> {
            // Success listeners run only when the error slot is null, so a null result still
            // counts as success.
            if (done()[1] == null) {
                listener.dispatch(done()[0]);
            }
        });
    }

    public PendingTaskImpl addFailureListener(ListenerExecutor executor, FailureListener listener) {
        return when(executor, () -> {
            if (done()[1] != null) {
                listener.onFailure((Exception) done()[1]);
            }
        });
    }

    public PendingTaskImpl addCompleteListener(ListenerExecutor executor, CompletionListener listener) {
        // Complete listeners receive this task whatever the outcome.
        return when(executor, () -> listener.onComplete(this));
    }

    private Object[] done() {
        // Called only from listeners, which run after the future is set, so getUnchecked returns
        // without blocking.
        return Futures.getUnchecked(outcome);
    }

    private PendingTaskImpl when(Executor executor, Runnable action) {
        outcome.addListener(action, executor);
        return this;
    }

    /** Completes with result, or with error when it is not null. */
    public void complete(Object result, Exception error) {
        outcome.set(new Object[] {result, error});
    }
}
