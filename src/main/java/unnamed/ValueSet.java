package unnamed;

import java.util.LinkedHashSet;

/** The values of one key once there are several. */
public final class ValueSet extends LinkedHashSet<Object> {
}
