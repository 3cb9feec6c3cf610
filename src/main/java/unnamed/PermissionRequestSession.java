package unnamed;

import android.app.Activity;
import java.util.List;


/** Permission request: W activity, X permissions, V starter, Y interceptor, Z callback (MultiCallback of a ResultRelayFunction). */
public final class PermissionRequestSession {
    public Object V;
    public Object W;
    public Object X;
    public Object Y;
    public Object Z;
    public final DeferredSignal done = new DeferredSignal();

    public static void startRequest(Activity activity, List group, PermissionRequestStarter starter, InterceptorOptions interceptor, NextPermissionGroupRunnable next) {
        starter.a(activity, group, next);
    }

    public void e() {
        Activity activity = (Activity) W;
        Integer locked;
        synchronized (OrientationLocks.class) {
            locked = OrientationLocks.lockedOrientations.remove(activity.hashCode());
        }
        if (locked != null) {
            activity.setRequestedOrientation(-1);
        }
        boolean granted = PermissionGrantCheck.allGranted(activity, (List) X);
        ((ResultRelayFunction) ((MultiCallback) Z).target).f(granted);
        done.X(kotlin.Unit.INSTANCE);
    }

    /** Suspends until the request has finished (continuation typed Object, passed explicitly). */
    public Object f(Object continuation) {
        return done.C(continuation);
    }
}
