package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Coroutine context element tagging a launched coroutine with a kind. */
public final class ContextMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ContextMarker> KEY = new CoroutineContext.Key<>() {};
    public final byte kind;

    public ContextMarker(byte kind) {
        super(KEY);
        this.kind = kind;
    }
}
