/*
 * Coroutine context element under one static key, so a second marker added to a context replaces
 * the first; the kind argument is ignored.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Coroutine context element marking a launched coroutine. */
public final class ContextMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextMarker> KEY = new CoroutineContext.Key<>() {};

    public ContextMarker(byte kind) {
        super(KEY);
    }
}
