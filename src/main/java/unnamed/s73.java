package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class s73 {
    public static i80 a(Flow<?> flow, int capacity) {
        return new i80(FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }
}
