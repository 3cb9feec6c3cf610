package unnamed;

/** MethodChannel result: replies with the codec's success or error envelope, or null if not implemented. */
public final class z11 implements b21 {
    public final y01 codec;
    public final fv reply;

    public z11(y01 codec, fv reply) {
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
