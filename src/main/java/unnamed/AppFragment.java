/*
 * Each instance gets a random UUID as who and owns a child manager whose y points back to it; the
 * activity is reached through parentManager.w.W. The lifecycle and result hooks do nothing here.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import java.util.UUID;

import net.lanrario.onexray.MainActivity;

/** Fragment: its managers, identity and state flags. */
public class AppFragment {
    public String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public FragmentManagerCore parentManager;
    public final FragmentManagerCore childManager = new FragmentManagerCore();
    {
        childManager.y = this; // its parent fragment
    }
    public Object Z; // host of an attached fragment

    /**
     * Throws instead of returning null when no parent manager is set.
     */
    public FragmentManagerCore p() {
        if (parentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return parentManager;
    }

    public void v(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    }

    public MainActivity getActivity_2() {
        // Returns null when there is no parent manager, where p() would throw.
        return parentManager == null ? null : parentManager.w.W;
    }
}
