package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 3A state: a properties, d lock, e request control (null when inactive), f waiting signals,
 * g revision, h flash mode, i template, j external flash, k / l preferred AE / AF modes.
 */
public final class Camera3AState {
    public final Props a;
    public final Object d = new Object();
    public CameraRequestControl e;
    public final Collection<DeferredSignal> f = new ArrayList<>();
    public long g;
    public int h = 2;
    public int i = 1;
    public boolean j;
    public Integer k;
    public Integer l;

    public Camera3AState(CachedCameraMetadata metadata) {
        a = new Props(metadata);
    }

    /** Fails and drops the waiting signals. */
    public void c(Throwable error) {
        ArrayList<DeferredSignal> signals;
        synchronized (d) {
            signals = new ArrayList<>(f);
            f.clear();
        }
        for (DeferredSignal signal : signals) {
            signal.a.completeExceptionally(error);
        }
    }

    /** AE mode: the preferred one, else from the flash mode (auto 0, on 1, off 2); external flash wins. */
    public int d(int flashMode, boolean externalFlash, Integer preferred) {
        int mode = preferred != null ? preferred : flashMode == 0 ? 2 : flashMode == 1 ? 3 : 1;
        return externalFlash ? 5 : mode;
    }

    /** Applies the current settings under a new revision. */
    public void f() {
        SettingsRevision revision = new SettingsRevision();
        synchronized (d) {
            revision.V = ++g;
        }
        new SuspendTask((Continuation) null, this, revision, (byte) 23).m(Unit.INSTANCE);
    }

    /** Camera properties: b its metadata. */
    public static final class Props {
        public final CachedCameraMetadata b;

        public Props(CachedCameraMetadata b) {
            this.b = b;
        }
    }
}
