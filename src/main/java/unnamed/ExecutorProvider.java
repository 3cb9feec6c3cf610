/*
 * Supplies Guava's direct executor, which runs each submitted task on the calling thread.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor defaultExecutor() {
        return MoreExecutors.directExecutor();
    }
}
