/*
 * Bridges platform activity callbacks to the fragment manager V. Configuration, trim-memory,
 * multi-window and picture-in-picture changes fan out through kind-tagged ConfigChangeListener
 * entries. Activity results go through the registry, and back gestures go through backInput and
 * backDispatcher. The instance initializer registers V's four listeners, and
 * FragmentManagerCore.add calls listen again for each child manager it attaches.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import net.lanrario.onexray.MainActivity;

/** Fragment-hosting activity; o() is its fragment manager, which hears the host events through its listeners. */
public class FragmentHostActivity extends HostActivity {
    public final FragmentManagerCore V = new FragmentManagerCore();
    /**
     * CopyOnWriteArrayList lets tell iterate while listen adds entries, for example when a
     * fragment is added during a dispatch, without ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<ConfigChangeListener> hostListeners = new CopyOnWriteArrayList<>();
    {
        // Instance initializers run in textual order, so V and hostListeners already exist here;
        // placing this block above them would reach null fields.
        listen(V);
    }
    /** Results of activities started through the registry's launchers. */
    public final ResultRegistry registry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            // The registry's request code goes straight to startActivityForResult, so
            // onActivityResult can route the answer back by that code.
            startActivityForResult(contract.createIntent(FragmentHostActivity.this, input), requestCode);
        }
    };
    /** Back gestures: the dispatcher and its input; the platform's back callback feeds them. */
    public final BackDispatcher backDispatcher = new BackDispatcher();
    public final NotificationActionHelper backInput = new NotificationActionHelper(null, backDispatcher, null, new LinkedHashSet<>());

    public FragmentManagerCore o() {
        return V;
    }

    /** Dispatch is not recursive: each attached fragment's child manager listens to the host itself. */
    public void listen(FragmentManagerCore manager) {
        // Adds four listeners for one manager, with kinds 0 to 3 matching tell's codes:
        // configuration, trim memory, multi-window and picture-in-picture. Calling listen twice
        // with one manager doubles its deliveries.
        for (byte kind = 0; kind < 4; kind++) {
            hostListeners.add(new ConfigChangeListener(manager, kind));
        }
    }

    private void tell(int kind, Object value) {
        // Delivers to every listener whose kind matches, in registration order, so V hears each
        // event before child managers registered later.
        for (ConfigChangeListener l : hostListeners) {
            if (l.kind == kind) l.accept(value);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager's result callback and back callback.
        registry.register("FragmentManager:StartActivityForResult", new DelegatingHandler(V, (byte) 0));
        // This kind-2 handler wraps V; it is added to backInput so the gesture callbacks below can
        // name it.
        BackHandlerImpl fragments = new BackHandlerImpl(V, 2);
        backInput.addCallback(fragments);
        // Back-animation callbacks need API 34; on earlier versions nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Priority 0 is the platform's default priority for back callbacks.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new OnBackAnimationCallback() {
                @Override
                public void onBackStarted(BackEvent e) {
                    // Copies the touch point, progress and swipe edge into a BackGestureEvent
                    // before handing it to backInput with the fragment handler.
                    backInput.onBackStarted(fragments, new BackGestureEvent(e.getTouchX(), e.getTouchY(), e.getProgress(), e.getSwipeEdge()));
                }

                @Override
                public void onBackInvoked() {
                    // Invoke and cancel both reset inProgressPriority to 0, so every gesture ends
                    // with it cleared whichever way it finishes.
                    backDispatcher.inProgressPriority = 0;
                    onBackPressed();
                }

                @Override
                public void onBackCancelled() {
                    backDispatcher.inProgressPriority = 0;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; the registry then matches requestCode to the launcher that started the
        // activity.
        registry.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        tell(0, newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is boxed as an Integer for the kind-1 listeners.
        tell(1, level);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Only the mode flag is wrapped; newConfig does not reach the listeners.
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
        // Runs on every start, before super.onStart, and attach receives the application rather
        // than the activity.
        ProcessLifecycle.INSTANCE.initializationListener.attach(getApplication());
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Requires this instance to be a MainActivity; any other subclass would throw
        // ClassCastException on stop.
        new DelegatingHandler((MainActivity) this).stop();
    }

    /** A permission answer goes, as a result, to the fragment that asked (pending in V.F). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code used by PermissionFragmentRequester.RequestFragment is forwarded;
        // other permission answers stop at super.
        if (requestCode == PermissionFragmentRequester.RequestFragment.REQUEST_CODE) {
            // The grants themselves are not passed on. A RESULT_OK outcome with no data goes to
            // V's kind-0 handler.
            new DelegatingHandler(V, (byte) 0).onActivityResult(new ActivityOutcome(RESULT_OK, null));
        }
    }
}
