package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    public static List G(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static Set K(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** Distinct elements, first occurrence order. */
    public static Set J(Iterable items) {
        return K(items);
    }

    public static List w(Object element, Collection list) {
        return CollectionsKt.plus(list, element);
    }

    public static Object o(List list) {
        return CollectionsKt.first(list);
    }
}
