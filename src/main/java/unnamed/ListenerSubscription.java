/*
 * Records a reflective remove method with its target and listener, so that the listener can be
 * removed later.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ListenerSubscription {
    private final Method remove;
    private final Object target;
    private final Object listener;

    public ListenerSubscription(Method remove, Object target, Object listener) {
        this.remove = remove;
        this.target = target;
        this.listener = listener;
    }

    /**
     * Calls remove on target with listener; reflective failures propagate to the caller.
     */
    public void dispose() throws ReflectiveOperationException {
        remove.invoke(target, listener);
    }
}
