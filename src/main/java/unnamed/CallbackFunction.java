package unnamed;

import java.util.Arrays;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 23: replies [value] for a success, or the error triple [class, message, null]; as PigeonResultCallback, the pigeon host callback. */
public final class CallbackFunction implements Function1<Object, Object>, PigeonResultCallback {
    public final TaggedHolder reply;

    public CallbackFunction(TaggedHolder reply, byte kind) {
        this.reply = reply;
    }

    @Override
    public Object invoke(Object boxedResult) {
        Throwable t = ResultBoxing.errorOf(boxedResult);
        if (t != null) {
            reply.reply(Arrays.asList(t.getClass().getSimpleName(), t.getMessage(), null));
        } else {
            reply.reply(Collections.singletonList(ResultUnboxing.successValue(boxedResult)));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void f(Object result) {
        invoke(result);
    }
}
