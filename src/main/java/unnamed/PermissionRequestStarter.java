package unnamed;

import android.app.Activity;
import java.util.List;

/** Starts the request of a group of permissions; done runs once the user has answered. */
public interface PermissionRequestStarter {
    void a(Activity activity, List permissions, Runnable done);
}
