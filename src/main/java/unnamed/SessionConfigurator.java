/*
 * Starts a camera session from a configuration and returns a future.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public interface SessionConfigurator {

    SessionFuture createSession(SessionConfiguration sessionConfiguration);
}
