package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task: listeners run on their executor once it completes, or at once if it has. */
public final class PendingTaskImpl implements PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public PendingTaskImpl addSuccessListener(ListenerExecutor executor, SuccessListener listener) {
        return when(executor, () -> {
            if (error == null) {
                listener.dispatch(result);
            }
        });
    }

    public PendingTaskImpl addFailureListener(ListenerExecutor executor, FailureListener listener) {
        return when(executor, () -> {
            if (error != null) {
                listener.onFailure(error);
            }
        });
    }

    public PendingTaskImpl addCompleteListener(ListenerExecutor executor, CompletionListener listener) {
        return when(executor, () -> listener.onComplete(this));
    }

    private PendingTaskImpl when(Executor executor, Runnable action) {
        Runnable post = () -> executor.execute(action);
        synchronized (this) {
            if (!done) {
                waiting.add(post);
                return this;
            }
        }
        post.run();
        return this;
    }

    /** Completes with result, or with error when it is not null. */
    public void complete(Object result, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            this.result = result;
            this.error = error;
            done = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        run.forEach(Runnable::run);
    }
}
