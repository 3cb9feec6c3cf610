package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State flow: f sets the value, getValue reads it. */
public final class MutableValueFlow extends WrappedFlow {
    public MutableValueFlow(Object initial) {
        super(StateFlowKt.MutableStateFlow(initial));
    }

    @SuppressWarnings("unchecked")
    public void f(Object value) {
        ((MutableStateFlow<Object>) flow).setValue(value);
    }

    /** Same as f: a state flow's emit never suspends. */
    public void emit(Object value) {
        f(value);
    }

    public Object getValue() {
        return ((MutableStateFlow<?>) flow).getValue();
    }
}
