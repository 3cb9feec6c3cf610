package unnamed;

import java.util.List;

import kotlin.Unit;

/** Function1 by kind. 0: the permission result to pigeon callback b. 12: a 3A update ended; completes signals a of vx1 b. */
public final class n5 implements jf0 {
    public final Object a;
    public final Object b;
    public final byte kind;

    public n5(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        if (kind == 0) {
            ((f3) b).f(ResultBoxing.box(value));
            return Unit.INSTANCE;
        }
        List<tp> signals = (List<tp>) a;
        vx1 control = (vx1) b;
        synchronized (control.d) {
            control.f.removeAll(signals);
        }
        for (tp signal : signals) {
            if (value != null) {
                signal.a.completeExceptionally((Throwable) value);
            } else {
                signal.X(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
