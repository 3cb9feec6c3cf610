/*
 * Converts collections with Kotlin helpers; plus returns a new list with the element appended
 * after the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionConversions {
    /** Distinct elements, first occurrence order. */
    public static Set distinctSet(Iterable items) {
        // toMutableSet returns a LinkedHashSet, so duplicates are dropped and first-occurrence
        // order is kept.
        return CollectionsKt.toMutableSet(items);
    }

    public static List plus(Object element, Collection list) {
        return CollectionsKt.plus(list, element);
    }
}
