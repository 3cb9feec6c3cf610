package unnamed;

import kotlin.coroutines.Continuation;

/** A deferred value: C awaits it. */
public interface AwaitableValue {
    Object C(Continuation<?> continuation);
}
