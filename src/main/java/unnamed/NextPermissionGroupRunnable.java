/*
 * Walks an iterator of permission groups that is shared across runs. Each run starts a request for
 * the next non-empty group and passes itself to startRequest, so the iterator position carries
 * over when it runs again. Once the groups are used up, it calls request.e().
 */
package unnamed;

import android.app.Activity;
import java.util.Iterator;
import java.util.List;

/** After one group is answered: asks the next non-empty group, or finishes the request. */
public final class NextPermissionGroupRunnable implements Runnable {
    public final PermissionRequestSession request;
    public final Iterator groups;
    public final Activity activity;
    public final PermissionRequestStarter starter;
    public final InterceptorOptions interceptor;

    public NextPermissionGroupRunnable(PermissionRequestSession request, Iterator groups, Activity activity, PermissionRequestStarter starter, InterceptorOptions interceptor) {
        this.request = request;
        this.groups = groups;
        this.activity = activity;
        this.starter = starter;
        this.interceptor = interceptor;
    }

    @Override
    public void run() {
        while (groups.hasNext()) {
            List group = (List) groups.next();
            // Null and empty groups are skipped. With groups [A], [], null, [B], the first run
            // asks for [A], the second for [B], and the third calls request.e().
            if (group != null && !group.isEmpty()) {
                PermissionRequestSession.startRequest(activity, group, starter, interceptor, this);
                // Returns right after starting one request, so only one group is in flight at a
                // time.
                return;
            }
        }
        request.e();
    }
}
