/*
 * Copies the use cases when constructed, so later changes to the caller's collection do not reach
 * the merge. e lazily merges each use case's o into one SessionConfigMerger, and f builds from
 * that merger, so the build runs once and only after every merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Session config of use cases: e merged builder, f its result; a(surface) reports a closed surface. */
public final class UseCaseSessionConfig {
    public final Collection useCases;
    public final Lazy e;
    public final Lazy f;
    /**
     * Copy-on-write, so a listener may be added or removed while a() iterates over a snapshot.
     */
    public final CopyOnWriteArrayList<SingleArgFunction> invalidSurfaceListeners = new CopyOnWriteArrayList<>();

    public UseCaseSessionConfig(Collection useCases, boolean primary) {
        this.useCases = new ArrayList(useCases);
        e = LazyKt.lazy(() -> {
            SessionConfigMerger builder = new SessionConfigMerger();
            for (Object useCase : this.useCases) {
                // A use case that is not a CameraUseCase throws ClassCastException on the first
                // read of e.
                builder.a(((CameraUseCase) useCase).o);
            }
            return builder;
        });
        f = LazyKt.lazy(() -> ((SessionConfigMerger) e.getValue()).b());
    }

    public void a(DeferredSurface surface) {
        for (SingleArgFunction listener : invalidSurfaceListeners) {
            listener.f(surface);
        }
    }
}
