package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class wz0 {
    public static i80 a(Flow<?> flow) {
        return new i80(FlowKt.distinctUntilChanged(flow));
    }
}
