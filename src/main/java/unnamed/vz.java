package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class vz {
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}
