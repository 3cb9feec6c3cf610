/*
 * Holds an error recorder c and a lazily created value l.
 */
package unnamed;

import kotlin.Lazy;

public final class CameraPipeServices {
    public final CameraErrorRecorder c;
    public final Lazy l;

    public CameraPipeServices(CameraErrorRecorder c, Lazy l) {
        this.c = c;
        this.l = l;
    }
}
