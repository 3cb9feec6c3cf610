package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Audio restriction controller: e holds the listeners told of each mode. */
public final class AudioRestrictionController {
    public final CopyOnWriteArraySet<AudioRestrictionListener> e = new CopyOnWriteArraySet<>();
}
