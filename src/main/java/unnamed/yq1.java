package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Session config of use cases: e merged builder, f its result; a(surface) reports a closed surface. */
public final class yq1 {
    public final Collection useCases;
    public final Lazy e;
    public final Lazy f;
    public final CopyOnWriteArrayList<jf0> invalidSurfaceListeners = new CopyOnWriteArrayList<>();

    public yq1(Collection useCases, boolean primary) {
        this.useCases = new ArrayList(useCases);
        e = LazyKt.lazy(() -> {
            uq1 builder = new uq1();
            for (Object useCase : this.useCases) {
                builder.a(((aa2) useCase).o);
            }
            return builder;
        });
        f = LazyKt.lazy(() -> ((uq1) e.getValue()).b());
    }

    public void a(xx surface) {
        for (jf0 listener : invalidSurfaceListeners) {
            listener.f(surface);
        }
    }
}
