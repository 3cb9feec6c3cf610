package unnamed;

/** Merged: EventChannel (X messenger, Y name), keyboard manager (W responders), CCT request (W, X, Y). */
public final class u5 implements ValueSink {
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
                handler.setCallback(this);
            } else if (method.equals("cancel")) {
                handler.onCancel();
            } else {
                reply.a(null);
                return;
            }
            reply.a(codec.success(null));
        });
    }

    public void send(Object event) {
        ((lb) X).send((String) Y, nx1.V.success(event));
    }
}
