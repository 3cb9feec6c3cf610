package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** CompletableDeferred. */
public final class tp implements yx {
    public final CompletableDeferred a = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public Object A(jf0 handler) {
        return a.invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }

    @Override
    public boolean X(Object value) {
        return a.complete(value);
    }

    public Object C(Continuation continuation) {
        return a.await(continuation);
    }

    public boolean V() {
        return a.isCompleted();
    }

    public Object L() {
        return a.getCompleted();
    }
}
