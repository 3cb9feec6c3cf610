package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Surface processor: g is set once released; work runs on its GL executor */
public final class GlSurfaceProcessor {
    public final AtomicBoolean g = new AtomicBoolean(false);
    public final Executor executor;
    public final ArrayList<ProcessorSurfaceOutput> outputs = new ArrayList<>();

    public GlSurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor, or fallback instead once released or when rejected. */
    public void b(Runnable task, Runnable fallback) {
        try {
            executor.execute(() -> (g.get() ? fallback : task).run());
        } catch (RejectedExecutionException e) {
            Log.w("DefaultSurfaceProcessor", "Unable to executor runnable", e);
            fallback.run();
        }
    }

    public void a(ProcessorSurfaceOutput output) {
        outputs.add(output);
    }
}
