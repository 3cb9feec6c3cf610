package unnamed;

import android.app.Activity;
import java.util.Iterator;
import java.util.List;

/** After one group is answered: asks the next non-empty group, or finishes the request. */
public final class cd1 implements Runnable {
    public final g9 request;
    public final Iterator groups;
    public final Activity activity;
    public final qe0 starter;
    public final xj3 interceptor;

    public cd1(g9 request, Iterator groups, Activity activity, qe0 starter, xj3 interceptor) {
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
            if (group != null && !group.isEmpty()) {
                g9.h(activity, group, starter, interceptor, this);
                return;
            }
        }
        request.e();
    }
}
