package unnamed;

import android.content.res.Configuration;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/** Fragment manager: c store, o callback dispatcher, w host, y parent, F pending results, pendingActions queued operations. */
public class FragmentManagerCore {
    public final NotificationActionHelper c = new NotificationActionHelper(new HashMap(), new HashMap(), new RetainedFragments(), new ArrayList());
    public final TaggedHolder o = new TaggedHolder(this);
    public final ArrayDeque F = new ArrayDeque();
    public MainActivityHostCallbacks w;
    public AppFragment y;
    public boolean backStarted;
    public boolean stopped;

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public NotificationActionHelper getStore() {
        return c;
    }

    public void prepareBackStart() {
        backStarted = true;
    }

    /** Pending operations (such as BackStartAction), run when the manager executes its queue. */
    public final ArrayList<Object> pendingActions = new ArrayList<>();

    public void enqueueAction(Object action, boolean allowStateLoss) {
        pendingActions.add(action);
    }

    /** Adds and attaches a fragment: its child manager gets this host and listens to it (see FragmentHostActivity.listen). */
    public FragmentRecord add(AppFragment f) {
        FragmentRecord record = new FragmentRecord(f);
        f.parentManager = this;
        c.addFragment(f);
        c.makeActive(record);
        f.childManager.w = w;
        w.W.listen(f.childManager);
        return record;
    }

    public boolean isParentAdded() {
        return y == null || y.added && y.p().isParentAdded();
    }

    /** The dispatch* methods tell each added fragment; recursive also goes on to their child managers. */
    public void dispatchConfigurationChanged(Configuration config, boolean recursive) {
        for (AppFragment f : children()) {
            f.onConfigurationChanged(config);
            if (recursive) f.childManager.dispatchConfigurationChanged(config, true);
        }
    }

    public void dispatchLowMemory(boolean recursive) {
        for (AppFragment f : children()) {
            f.onLowMemory();
            if (recursive) f.childManager.dispatchLowMemory(true);
        }
    }

    public void dispatchMultiWindowModeChanged(boolean inMultiWindowMode, boolean recursive) {
        for (AppFragment f : children()) {
            f.onMultiWindowModeChanged(inMultiWindowMode);
            if (recursive) f.childManager.dispatchMultiWindowModeChanged(inMultiWindowMode, true);
        }
    }

    public void dispatchPictureInPictureModeChanged(boolean inPictureInPictureMode, boolean recursive) {
        for (AppFragment f : children()) {
            f.onPictureInPictureModeChanged(inPictureInPictureMode);
            if (recursive) f.childManager.dispatchPictureInPictureModeChanged(inPictureInPictureMode, true);
        }
    }

    /** dispatchStop: this manager and its children's managers are stopped. */
    public void Q() {
        stopped = true;
        for (AppFragment f : children()) {
            f.childManager.Q();
        }
    }

    /** Added fragments that have a child manager: each dispatch goes on to those managers. */
    private ArrayList<AppFragment> children() {
        ArrayList<AppFragment> list = new ArrayList<>();
        for (Object f : c.getAddedFragments()) {
            if (f != null && ((AppFragment) f).childManager != null) {
                list.add((AppFragment) f);
            }
        }
        return list;
    }
}
