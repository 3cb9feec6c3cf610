package unnamed;

import kotlin.coroutines.Continuation;

/** A pending camera closure: a awaits it and gives true when it closed cleanly. */
public interface PendingCameraClosure {
    Object a(Continuation<?> continuation);
}
