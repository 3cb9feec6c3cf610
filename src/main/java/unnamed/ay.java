package unnamed;

import kotlin.coroutines.Continuation;

/** A deferred value: C awaits it. */
public interface ay {
    Object C(Continuation<?> continuation);
}
