package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function0;

/** Kind 1: the value of an accepted activity result: the returned data Uri, as a string. */
public final class ResultLambda implements Function0<Object> {
    public final ActivityOutcome outcome;
    public final ResultBridge bridge;
    public final byte kind;

    public ResultLambda(ActivityOutcome outcome, ResultBridge bridge, byte kind) {
        this.outcome = outcome;
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent data = outcome.data;
        return data != null ? data.getDataString() : null;
    }
}
