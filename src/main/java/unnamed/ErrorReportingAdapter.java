/*
 * Serves two unrelated roles chosen by constructor. As a ChannelReply, onKeyEventHandled turns the
 * raw reply into a boxed Result for the PigeonResultCallback in a, with b as the channel name used
 * in error text. As an InstanceFactory, createInstance always throws JsonIOException carrying b.
 * The (message, kind) constructor leaves a null, so only createInstance applies to such instances.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.util.List;

/** (PigeonResultCallback, channel): pigeon reply as a boxed Result for the callback; (message, kind): a constructor that throws the message. */
public final class ErrorReportingAdapter implements ChannelReply, InstanceFactory {
    public final Object a;
    public final String b;

    public ErrorReportingAdapter(PigeonResultCallback callback, String channel) {
        a = callback;
        b = channel;
    }

    public ErrorReportingAdapter(String message, byte kind) {
        a = null;
        b = message;
    }

    @Override
    public void onKeyEventHandled(Object reply) {
        Object result;
        // A reply that is not a List, null included, is treated as no answer on the channel.
        if (!(reply instanceof List)) {
            result = ResultBoxing.failure(new Error("channel-error", "Unable to establish connection on channel: '" + b + "'."));
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            result = ResultBoxing.failure(new Error((String) list.get(0), (String) list.get(1)));
        } else {
            result = ResultBoxing.box(kotlin.Unit.INSTANCE);
        }
        ((PigeonResultCallback) a).f(result);
    }

    @Override
    public Object createInstance() {
        throw new JsonIOException(b);
    }

    /** Error reported by the Flutter side: code and message. */
    public static final class Error extends RuntimeException {
        /**
         * Carries the reply's error code apart from the message passed to RuntimeException.
         */
        public final String code;

        public Error(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
