package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Audio restriction controller: e holds the listeners told of each mode. */
public final class m7 {
    public final CopyOnWriteArraySet<ch> e = new CopyOnWriteArraySet<>();
}
