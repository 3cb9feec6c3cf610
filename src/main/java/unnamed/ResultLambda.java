/*
 * Function0 that yields an activity outcome's data URI as a string.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function0;

public final class ResultLambda implements Function0<Object> {
    public final ActivityOutcome outcome;

    public ResultLambda(ActivityOutcome outcome, ResultBridge bridge, byte kind) {
        this.outcome = outcome;
    }

    @Override
    public Object invoke() {
        Intent data = outcome.data;
        // Null when the outcome has no intent, and also when the intent carries no data URI.
        return data != null ? data.getDataString() : null;
    }
}
