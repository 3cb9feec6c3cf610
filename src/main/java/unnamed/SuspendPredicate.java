package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;

/** Suspend predicates by kind: 0 value is true, 1 a subscriber count above zero (HasSubscribersPredicate), 2 camera opened past Unopened, 3 DataStore state not Final, 5 command not START. */
public class SuspendPredicate extends BaseSuspendLambda implements SuspendBlock {
    private final byte kind;
    private Object value;

    public SuspendPredicate(int arity, Continuation<?> continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Continuation<?> j(Object value, Continuation<?> continuation) {
        SuspendPredicate copy = new SuspendPredicate(2, continuation, kind);
        copy.value = value;
        return copy;
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0: return Boolean.TRUE.equals(value);
            case 1: return (Integer) value > 0;
            case 2: return !(value instanceof CameraStateUnopened);
            case 3: return !(value instanceof DataStoreClosed);
            default: return value != SharingCommand.START;
        }
    }
}
