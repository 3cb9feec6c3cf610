/*
 * Requests InstalledAppsPermission.NAME through a headless fragment and chooses the path by the
 * type of manager it was given. With a FragmentManagerCore, it adds an AppRequest, records a
 * PendingResultRequest under that request's who and REQUEST_CODE, and asks through the activity.
 * With a framework FragmentManager, it adds a RequestFragment, which asks from onResume and
 * handles the answer itself. On both paths the fragment is removed before done runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import java.util.List;

/** Asks for permissions from a headless fragment. */
public final class PermissionFragmentRequester implements PermissionRequestStarter {
    /**
     * Either a FragmentManagerCore or a framework FragmentManager; a() branches on this type, and
     * any other object fails the cast in the framework branch.
     */
    private final Object manager;

    public PermissionFragmentRequester(Activity activity, Object fragmentManager, byte mode) {
        manager = fragmentManager;
    }

    @Override
    public void a(Activity activity, List permissions, Runnable done) {
        if (manager instanceof FragmentManagerCore) { // mode 1: a FragmentHostActivity's own manager; the answer comes back through FragmentHostActivity
            AppRequest request = new AppRequest();
            request.done = done;
            // Keeps the record returned by add, because v later needs the same record to
            // deactivate this fragment.
            request.record = ((FragmentManagerCore) manager).add(request);
            ((FragmentManagerCore) manager).F.add(new PendingResultRequest(request.who, RequestFragment.REQUEST_CODE));
            activity.requestPermissions(new String[] {InstalledAppsPermission.NAME}, RequestFragment.REQUEST_CODE);
            return;
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost of the add being lost if state is restored.
        RequestFragment fragment = new RequestFragment();
        fragment.done = done;
        ((FragmentManager) manager).beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** The request fragment on a FragmentHostActivity's manager: on the answer it removes itself, then runs done. */
    public static final class AppRequest extends AppFragment {
        Runnable done;
        FragmentRecord record;

        @Override
        public void v(int requestCode, int resultCode, Intent data) {
            // The fragment is cleared, unlisted and deactivated before done runs, so whatever done
            // starts finds no leftover request.
            added = false;
            ((List) p().c.getList()).remove(this);
            p().c.makeInactive(record);
            done.run();
        }
    }

    /** Asks once when resumed, then removes itself and runs done. */
    public static final class RequestFragment extends Fragment {
        /**
         * Shared by both paths; the framework fragment ignores any result that carries another
         * code.
         */
        static final int REQUEST_CODE = 1024;
        Runnable done;
        /**
         * The permission dialog pauses and then resumes the fragment, and this flag keeps the
         * second onResume from asking again.
         */
        boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (asked) {
                return;
            }
            asked = true;
            requestPermissions(new String[] {InstalledAppsPermission.NAME}, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || done == null) {
                return;
            }
            Runnable next = done;
            // Cleared before removal and the call, so a repeated delivery returns early at the
            // check and done runs at most once.
            done = null;
            FragmentManager manager = getFragmentManager();
            // getFragmentManager is null once the fragment is detached; in that case removal is
            // skipped but done still runs.
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            next.run();
        }
    }
}
