package unnamed;

import java.util.ArrayList;

/** Device quirks: none is known to apply unless one is added to a. */
public final class cz {
    public static oi1 a = new oi1(new ArrayList());

    public static oi1 a() {
        return a;
    }
}
