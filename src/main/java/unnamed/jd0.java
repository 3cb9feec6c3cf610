package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.util.LinkedHashSet;

/** Fragment-hosting activity; o() is its fragment manager, which hears the host events through its listeners. */
public class jd0 extends HostActivity {
    public final xd0 V = new xd0();
    private final ConfigChangeListener[] hostListeners = {new ConfigChangeListener(V, (byte) 0),
            new ConfigChangeListener(V, (byte) 1), new ConfigChangeListener(V, (byte) 2), new ConfigChangeListener(V, (byte) 3)};
    /** Results of activities started through the registry's launchers. */
    public final ResultRegistry registry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            startActivityForResult(contract.createIntent(jd0.this, input), requestCode);
        }
    };
    /** Back gestures: the dispatcher and its input; the platform's back callback feeds them. */
    public final BackDispatcher backDispatcher = new BackDispatcher();
    public final NotificationActionHelper backInput = new NotificationActionHelper(null, backDispatcher, null, new LinkedHashSet<>());

    public xd0 o() {
        return V;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager's result callback and back callback.
        registry.register("FragmentManager:StartActivityForResult", new DelegatingHandler(V, (byte) 0));
        BackHandlerImpl fragments = new BackHandlerImpl(V, 2);
        backInput.addCallback(fragments);
        if (Build.VERSION.SDK_INT >= 34) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new OnBackAnimationCallback() {
                @Override
                public void onBackStarted(BackEvent e) {
                    backInput.onBackStarted(fragments, new BackGestureEvent(e.getTouchX(), e.getTouchY(), e.getProgress(), e.getSwipeEdge()));
                }

                @Override
                public void onBackInvoked() {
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
        registry.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        hostListeners[0].accept(newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        hostListeners[1].accept(level);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        hostListeners[2].accept(new MultiWindowState(isInMultiWindowMode));
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        hostListeners[3].accept(new PictureInPictureState(isInPictureInPictureMode));
    }
}
