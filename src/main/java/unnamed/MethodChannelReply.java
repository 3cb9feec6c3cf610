package unnamed;

/** MethodChannel result: replies with the codec's success or error envelope, or null if not implemented. */
public final class MethodChannelReply implements MethodCallResult {
    public final MessageEncoder codec;
    public final BinaryChannelReply reply;

    public MethodChannelReply(MessageEncoder codec, BinaryChannelReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    public void c(Object result) {
        reply.a(codec.success(result));
    }

    public void a() {
        reply.a(null);
    }

    public void b(String code, String message, Object details) {
        reply.a(codec.error(code, message, details));
    }
}
