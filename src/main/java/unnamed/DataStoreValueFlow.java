package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** DataStore states mapped to their values: Data gives its value, ReadException throws, any other state is an error. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataStoreValueFlow extends WrappedFlow {
    public DataStoreValueFlow(Object states, int kind) {
        super(FlowKt.map((Flow) states, (state, k) -> {
            if (state instanceof DataStoreValueState) return ((DataStoreValueState) state).b;
            if (state instanceof DataStoreReadFailed) return ThrowingFlowCollector.<RuntimeException>raise(((DataStoreReadFailed) state).b);
            throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
        }));
    }
}
