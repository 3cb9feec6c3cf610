/*
 * SingleArgFunction with two modes picked by kind: kind 0 forwards the value to a callback, and
 * any other kind settles a batch of signals. Both modes return Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Function1 by kind. 0: the permission result to pigeon callback b. 12: a 3A update ended; completes signals a of Camera3AState b. */
public final class ResultRelayFunction implements SingleArgFunction {
    public final Object a;
    public final Object b;
    public final byte kind;

    public ResultRelayFunction(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        // Kind 0 casts b to PigeonResultCallback and passes it the value boxed as a successful
        // kotlin.Result.
        if (kind == 0) {
            ((PigeonResultCallback) b).f(ResultBoxing.box(value));
            return Unit.INSTANCE;
        }
        List<DeferredSignal> signals = (List<DeferredSignal>) a;
        Camera3AState control = (Camera3AState) b;
        // Only the removal from control.f holds control.d's lock; the signals are completed after
        // the lock is released.
        synchronized (control.d) {
            control.f.removeAll(signals);
        }
        for (DeferredSignal signal : signals) {
            // A non-null value is taken as the failure cause and cast to Throwable; null completes
            // each signal normally with Unit.
            if (value != null) {
                signal.a.completeExceptionally((Throwable) value);
            } else {
                signal.X(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
