// Stand-in for the Flutter engine's back-gesture channel: method calls go to Dart through the engine's messenger (EngineMessenger).
package unnamed;

public final class EngineHandle {
    public final BackGestureChannel backGestureChannel;

    public EngineHandle(EngineMessenger messenger) {
        backGestureChannel = new BackGestureChannel(messenger);
    }

    public static final class BackGestureChannel {
        public final Channel channel;

        BackGestureChannel(EngineMessenger messenger) {
            channel = new Channel(messenger);
        }
    }

    /** MethodChannel "flutter/backgesture" with the standard method codec; results are not awaited. */
    public static final class Channel {
        final EngineMessenger messenger;

        Channel(EngineMessenger messenger) {
            this.messenger = messenger;
        }

        public void invokeMethod(String method, Object arguments, Object result) {
            messenger.f("flutter/backgesture", FlutterStandardMethodCodec.INSTANCE.a(new FlutterMethodCall(method, arguments)), null);
        }
    }
}
