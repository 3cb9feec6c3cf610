package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow whose collect is compiled to a StateMachineContinuation frame. */
public interface ItemSource extends Flow<Object> {
}
