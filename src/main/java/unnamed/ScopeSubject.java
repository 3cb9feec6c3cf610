package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;

/** A DataStore scope to close once: its context and its close action. */
public final class ScopeSubject {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final CoroutineContext context;
    public final Callable<?> onClose;

    public ScopeSubject(CoroutineContext context, Callable<?> onClose) {
        this.context = context;
        this.onClose = onClose;
    }
}
