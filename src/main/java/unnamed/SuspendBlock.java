package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Function2 whose body is e; a coroutine scope handed in by kotlinx arrives as a WrappedCoroutineScope. */
public interface SuspendBlock extends Function2<Object, Object, Object> {
    Object e(Object receiver, Object completion);

    @Override
    default Object invoke(Object receiver, Object completion) {
        return e(receiver instanceof CoroutineScope && !(receiver instanceof WrappedCoroutineScope) ? WrappedCoroutineScope.of((CoroutineScope) receiver) : receiver, completion);
    }
}
