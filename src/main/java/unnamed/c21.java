package unnamed;

import android.util.Log;

/** MethodChannel: decodes each call and hands it to the handler with a z11 result. */
public final class c21 {
    public final lb a;
    public final String name;
    public final y01 codec;

    public c21(lb messenger, String name, y01 codec) {
        this.a = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void b(a21 handler) {
        a.register(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall((y11) codec.b(message), new z11(codec, reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.a(codec.error("error", e.getMessage(), null));
            }
        });
    }
}
