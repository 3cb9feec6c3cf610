package unnamed;

import com.google.gson.JsonIOException;

import java.util.List;

/**
 * Two roles. (f3, channel): reply of a pigeon call, decoded to a boxed Result for the callback.
 * (message, kind 1-4): an object constructor that cannot build, throwing the message.
 */
public final class ub implements ChannelReply, InstanceFactory {
    public final Object a;
    public final String b;
    public final byte kind;

    public ub(f3 callback, String channel) {
        a = callback;
        b = channel;
        kind = 0;
    }

    public ub(String message, byte kind) {
        a = null;
        b = message;
        this.kind = kind;
    }

    @Override
    public void onKeyEventHandled(Object reply) {
        Object result;
        if (!(reply instanceof List)) {
            result = ResultBoxing.failure(new Error("channel-error", "Unable to establish connection on channel: '" + b + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            result = ResultBoxing.failure(new Error((String) list.get(0), (String) list.get(1), list.get(2)));
        } else {
            result = ResultBoxing.box(kotlin.Unit.INSTANCE);
        }
        ((f3) a).f(result);
    }

    @Override
    public Object createInstance() {
        throw new JsonIOException(b);
    }

    /** Error reported by the Flutter side: code, message and details. */
    public static final class Error extends RuntimeException {
        public final String code;
        public final Object details;

        public Error(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
