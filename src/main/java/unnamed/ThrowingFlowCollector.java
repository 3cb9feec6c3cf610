/*
 * Flow collector whose emit never returns, because it rethrows the stored throwable V; raise casts
 * to a type variable, so even a checked Throwable escapes without a throws clause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements FlowValueCollector {
    public final Throwable V;

    public ThrowingFlowCollector(Throwable V) {
        this.V = V;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return ThrowingFlowCollector.<RuntimeException>raise(V);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> Object raise(Throwable t) throws T {
        throw (T) t;
    }
}
