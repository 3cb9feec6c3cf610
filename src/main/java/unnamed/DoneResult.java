/*
 * Guava future that is already completed with the given value at construction; INSTANCE is
 * completed with null.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class DoneResult extends AbstractFuture<Object> implements PendingResult {
    public static final DoneResult INSTANCE = new DoneResult(null);

    public DoneResult(Object value) {
        set(value);
    }
}
