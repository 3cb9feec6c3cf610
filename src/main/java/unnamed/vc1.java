package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import java.util.List;

/** Asks for permissions from a headless fragment. */
public final class vc1 implements qe0 {
    public vc1(Activity activity, Object fragmentManager, byte mode) {
    }

    @Override
    public void a(Activity activity, List permissions, Runnable done) {
        RequestFragment fragment = new RequestFragment();
        fragment.done = done;
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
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
