/*
 * Flow that skips values from the start while the predicate holds, then passes everything from the
 * first value that fails it; kind is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DropWhileFlow extends WrappedFlow {
    public DropWhileFlow(Object flow, Object predicate, int kind) {
        super(FlowKt.dropWhile((Flow) flow, (Function2) predicate));
    }
}
