package unnamed;

import java.util.Set;

/** Camera-removal validator: d is true when removing these cameras is not allowed. */
public interface CameraRemovalValidator {
    boolean d(Object cameras, Set removed);
}
