package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** A coroutine Job, taking completion handlers as plain Function1 values. */
public final class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    @SuppressWarnings("unchecked")
    public void invokeOnCompletion(Function1 handler) {
        job.invokeOnCompletion(handler);
    }
}
