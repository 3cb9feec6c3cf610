package unnamed;

import kotlin.Lazy;

/** Camera device cache: error processor c, managers l. */
public final class ef {
    public final kf c;
    public final Lazy l;

    public ef(kf c, Lazy l) {
        this.c = c;
        this.l = l;
    }
}
