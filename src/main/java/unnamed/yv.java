package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** DataStore states mapped to their values: Data gives its value, ReadException throws, any other state is an error. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class yv extends i80 {
    public yv(Object states, int kind) {
        super(FlowKt.map((Flow) states, (state, k) -> {
            if (state instanceof kv) return ((kv) state).b;
            if (state instanceof zi1) return f42.<RuntimeException>raise(((zi1) state).b);
            throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
        }));
    }
}
