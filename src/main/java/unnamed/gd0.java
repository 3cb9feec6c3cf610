package unnamed;

import android.content.Intent;

import java.util.UUID;

import net.lanrario.onexray.MainActivity;

/** Fragment: its managers, identity and state flags. */
public class gd0 {
    public String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retainInstance;
    public xd0 parentManager;
    public final xd0 childManager = new xd0();
    public Object Z; // host of an attached fragment

    public xd0 p() {
        if (parentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return parentManager;
    }

    /** Activity result for this fragment; subclasses override it. */
    public void v(int requestCode, int resultCode, Intent data) {
    }

    public MainActivity getActivity_2() {
        return parentManager == null ? null : parentManager.w.W;
    }
}
