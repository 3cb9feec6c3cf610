package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.concurrent.CopyOnWriteArrayList;

import net.lanrario.onexray.MainActivity;

/** Fragment-hosting activity; o() is its fragment manager, which hears the host events through its listeners. */
public class jd0 extends Activity {
    public final xd0 V = new xd0();
    private final CopyOnWriteArrayList<ConfigChangeListener> hostListeners = new CopyOnWriteArrayList<>();
    {
        listen(V);
    }

    public xd0 o() {
        return V;
    }

    /** Dispatch is not recursive: each attached fragment's child manager listens to the host itself. */
    public void listen(xd0 manager) {
        for (byte kind = 0; kind < 4; kind++) {
            hostListeners.add(new ConfigChangeListener(manager, kind));
        }
    }

    private void tell(int kind, Object value) {
        for (ConfigChangeListener l : hostListeners) {
            if (l.kind == kind) l.accept(value);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        tell(0, newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        tell(1, level);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        tell(2, new MultiWindowState(isInMultiWindowMode));
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        tell(3, new PictureInPictureState(isInPictureInPictureMode));
    }

    /** A start attaches the process lifecycle (once per application); a stop reaches the fragment managers. */
    @Override
    protected void onStart() {
        ProcessLifecycle.INSTANCE.initializationListener.attach(getApplication());
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        new DelegatingHandler((MainActivity) this).stop();
    }

    /** A permission answer goes, as a result, to the fragment that asked (pending in V.F). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == vc1.RequestFragment.REQUEST_CODE) {
            new DelegatingHandler(V, (byte) 0).onActivityResult(new ActivityOutcome(RESULT_OK, null));
        }
    }
}
