package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import java.util.List;

/** Asks for permissions from a headless fragment. */
public final class vc1 implements qe0 {
    private final Object manager;

    public vc1(Activity activity, Object fragmentManager, byte mode) {
        manager = fragmentManager;
    }

    @Override
    public void a(Activity activity, List permissions, Runnable done) {
        if (manager instanceof xd0) { // mode 1: a jd0's own manager; the answer comes back through jd0
            AppRequest request = new AppRequest();
            request.done = done;
            request.record = ((xd0) manager).add(request);
            ((xd0) manager).F.add(new td0(request.who, RequestFragment.REQUEST_CODE));
            activity.requestPermissions(new String[] {ih0.NAME}, RequestFragment.REQUEST_CODE);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.done = done;
        ((FragmentManager) manager).beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** The request fragment on a jd0's manager: on the answer it removes itself, then runs done. */
    public static final class AppRequest extends gd0 {
        Runnable done;
        FragmentRecord record;

        @Override
        public void v(int requestCode, int resultCode, Intent data) {
            added = false;
            ((List) p().c.getList()).remove(this);
            p().c.makeInactive(record);
            done.run();
        }
    }

    /** Asks once when resumed, then removes itself and runs done. */
    public static final class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 1024;
        Runnable done;
        boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (asked) {
                return;
            }
            asked = true;
            requestPermissions(new String[] {ih0.NAME}, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || done == null) {
                return;
            }
            Runnable next = done;
            done = null;
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            next.run();
        }
    }
}
