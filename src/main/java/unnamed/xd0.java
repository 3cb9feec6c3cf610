package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/** Fragment manager: c store, o callback dispatcher, w host, y parent, F pending results; actions are Runnables run on the main looper. */
public class xd0 {
    public final NotificationActionHelper c = new NotificationActionHelper(new HashMap(), null, null, new ArrayList());
    public final TaggedHolder o = new TaggedHolder(this);
    public final ArrayDeque F = new ArrayDeque();
    public u9 w;
    public gd0 y;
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

    public void enqueueAction(Object action, boolean allowStateLoss) {
        new Handler(Looper.getMainLooper()).post((Runnable) action);
    }

    public boolean isParentAdded() {
        return y == null || y.added && y.p().isParentAdded();
    }

    public void dispatchConfigurationChanged(boolean recursive) {
        for (gd0 f : children()) {
            f.childManager.dispatchConfigurationChanged(true);
        }
    }

    public void dispatchLowMemory(boolean recursive) {
        for (gd0 f : children()) {
            f.childManager.dispatchLowMemory(true);
        }
    }

    public void dispatchMultiWindowModeChanged(boolean recursive) {
        for (gd0 f : children()) {
            f.childManager.dispatchMultiWindowModeChanged(true);
        }
    }

    public void dispatchPictureInPictureModeChanged(boolean recursive) {
        for (gd0 f : children()) {
            f.childManager.dispatchPictureInPictureModeChanged(true);
        }
    }

    /** dispatchStop: this manager and its children's managers are stopped. */
    public void Q() {
        stopped = true;
        for (gd0 f : children()) {
            f.childManager.Q();
        }
    }

    /** Added fragments that have a child manager: each dispatch goes on to those managers. */
    private ArrayList<gd0> children() {
        ArrayList<gd0> list = new ArrayList<>();
        for (Object f : c.getAddedFragments()) {
            if (f != null && ((gd0) f).childManager != null) {
                list.add((gd0) f);
            }
        }
        return list;
    }
}
