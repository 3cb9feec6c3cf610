package unnamed;

import java.util.Collections;

/** Merged: EventChannel (X messenger, Y name), keyboard manager (W responders), CCT request (W, X, Y). */
public final class u5 {
    public Object W;
    public Object X;
    public Object Y;

    public u5(lb messenger, String name) {
        this.X = messenger;
        this.Y = name;
    }

    /** Serves "listen" and "cancel"; events go out as success envelopes. */
    public void D(EventStreamHook handler) {
        lb messenger = (lb) X;
        String name = (String) Y;
        y01 codec = nx1.V;
        messenger.register(name, handler == null ? null : (message, reply) -> {
            String method = ((y11) codec.b(message)).a;
            if (method.equals("listen")) {
                handler.setCallback(event -> messenger.send(name, codec.a(Collections.singletonList(event))));
            } else if (method.equals("cancel")) {
                handler.onCancel();
            } else {
                reply.a(null);
                return;
            }
            reply.a(codec.a(Collections.singletonList(null)));
        });
    }
}
