package unnamed;

import kotlin.coroutines.Continuation;

public interface z52 {
    Object f(Continuation<?> continuation);
}
