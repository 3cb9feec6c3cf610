/*
 * Registers one message handler under a channel name on a MessageBus, so each incoming buffer
 * reaches the handler as a FlutterMethodCall. Handler failures come back to the sender as error
 * envelopes.
 */
package unnamed;

import android.util.Log;

/** MethodChannel: decodes each call and hands it to the handler with a MethodChannelReply result. */
public final class FlutterMethodChannel {
    public final MessageBus a;
    public final String name;
    public final MessageEncoder codec;

    public FlutterMethodChannel(MessageBus messenger, String name, MessageEncoder codec) {
        this.a = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Passing null registers null for the name, so no handler is installed for this channel.
     */
    public void b(FlutterMethodCallHandler handler) {
        a.register(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall((FlutterMethodCall) codec.b(message), new MethodChannelReply(codec, reply));
            } catch (RuntimeException e) {
                // A RuntimeException from decoding (such as a corrupted call) or from the handler
                // is logged and answered with code "error", so the sender still gets a reply.
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.a(codec.error("error", e.getMessage(), null));
            }
        });
    }
}
