package unnamed;

import kotlin.Lazy;

public final class ef {
    public final kf c;
    public final Lazy l;

    public ef(kf c, Lazy l) {
        this.c = c;
        this.l = l;
    }
}
