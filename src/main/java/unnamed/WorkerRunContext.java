package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Worker wrapper: a_2 is the work spec, b the app context, d the task executor. */
public final class WorkerRunContext {
    /** Work spec: c is the worker class name, q marks expedited work. */
    public static final class Spec {
        public final String c;
        public final boolean q;

        public Spec(String c, boolean q) {
            this.c = c;
            this.q = q;
        }
    }

    /** Task executor: Y runs on the main thread. */
    public static final class Executors {
        public final Executor Y = new MainThreadExecutor();
    }

    public final Spec a_2;
    public final Context b;
    public final Executors d = new Executors();

    public WorkerRunContext(Spec spec, Context context) {
        a_2 = spec;
        b = context;
    }
}
