package unnamed;

import android.app.Activity;
import java.util.List;


/** Permission request: W activity, X permissions, V starter, Y interceptor, Z callback (MultiCallback of an n5). */
public final class g9 {
    public Object V;
    public Object W;
    public Object X;
    public Object Y;
    public Object Z;
    public final tp done = new tp();

    public static void h(Activity activity, List group, qe0 starter, xj3 interceptor, cd1 next) {
        starter.a(activity, group, next);
    }

    public void e() {
        Activity activity = (Activity) W;
        Integer locked;
        synchronized (r1.class) {
            locked = r1.a.remove(activity.hashCode());
        }
        if (locked != null) {
            activity.setRequestedOrientation(-1);
        }
        boolean granted = qc1.a(activity, (List) X);
        ((n5) ((MultiCallback) Z).target).f(granted);
        done.X(kotlin.Unit.INSTANCE);
    }

    /** Suspends until the request has finished (continuation typed Object, passed explicitly). */
    public Object f(Object continuation) {
        return done.C(continuation);
    }
}
