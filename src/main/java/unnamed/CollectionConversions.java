package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    public static List toMutableList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** Distinct elements, first occurrence order. */
    public static Set distinctSet(Iterable items) {
        return toMutableSet(items);
    }

    public static List plus(Object element, Collection list) {
        return CollectionsKt.plus(list, element);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
