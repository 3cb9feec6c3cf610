package unnamed;

/** Merged: EventChannel (X messenger, Y name), keyboard manager (W responders), CCT request (W, X, Y). */
public final class EventStreamChannel implements ValueSink {
    public Object W;
    public Object X;
    public Object Y;

    public EventStreamChannel(MessageBus messenger, String name) {
        this.X = messenger;
        this.Y = name;
    }

    /** Serves "listen" and "cancel"; events go out as success envelopes. */
    public void D(EventStreamHook handler) {
        MessageBus messenger = (MessageBus) X;
        String name = (String) Y;
        MessageEncoder codec = FlutterStandardMethodCodec.INSTANCE;
        messenger.register(name, handler == null ? null : (message, reply) -> {
            String method = ((FlutterMethodCall) codec.b(message)).a;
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
        ((MessageBus) X).send((String) Y, FlutterStandardMethodCodec.INSTANCE.success(event));
    }
}
