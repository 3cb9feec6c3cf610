/*
 * Holds one shared empty list that callers can reuse instead of allocating a new one; like any
 * Collections.emptyList result, it rejects additions.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NoItems {
    public static final List<Object> INSTANCE = Collections.emptyList();
}
