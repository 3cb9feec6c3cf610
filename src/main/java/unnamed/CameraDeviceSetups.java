/*
 * Wraps one raw List in the final field a.
 */
package unnamed;

import java.util.List;

public final class CameraDeviceSetups {
    public final List a;

    public CameraDeviceSetups(List a) {
        this.a = a;
    }
}
