/*
 * Wraps one flow operator chosen by kind. With 0, flow a runs completion action b; with 1, flow b
 * runs start action a first; any other kind takes from flow a while predicate b holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OperatorFlow extends WrappedFlow {
    public OperatorFlow(Object a, Object b, int kind) {
        super(kind == 0 ? FlowKt.onCompletion((Flow) a, (Function3) b)
                : kind == 1 ? FlowKt.onStart((Flow) b, (Function2) a) : FlowKt.takeWhile((Flow) a, (Function2) b));
    }
}
