package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    public static Set minus(Set set, Iterable removed) {
        return SetsKt.minus(set, removed);
    }

    public static Set plus(Set set, Iterable added) {
        return SetsKt.plus(set, added);
    }
}
