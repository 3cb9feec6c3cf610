package unnamed;

/** Function1 by kind: 0 returns its function's result (an async transform's future), 2 answers a pigeon callback (PigeonResultCallback) with success, 3 completes a completer when a job ends. */
public final class MultiFunction implements SingleArgFunction {
    public final Object target;
    public final byte kind;

    public MultiFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        if (kind == 0) {
            return ((kotlin.jvm.functions.Function1) target).invoke(value);
        } else if (kind == 2) {
            ((PigeonResultCallback) target).f(ResultBoxing.box(value));
        } else if (value == null) {
            ((CameraListCallback) target).a(null);
        } else {
            ((CameraListCallback) target).c((Throwable) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
