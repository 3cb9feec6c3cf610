package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
