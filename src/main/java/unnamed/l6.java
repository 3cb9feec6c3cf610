package unnamed;

import java.util.ArrayDeque;

public final class l6 extends ArrayDeque<Object> {
}
