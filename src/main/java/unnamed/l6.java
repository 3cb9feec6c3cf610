package unnamed;

import java.util.ArrayDeque;

/** Double-ended queue. */
public final class l6 extends ArrayDeque<Object> {
}
