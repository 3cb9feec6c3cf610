package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** The direct executor. */
public final class vz {
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}
