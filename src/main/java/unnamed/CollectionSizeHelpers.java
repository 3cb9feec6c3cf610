package unnamed;

import java.util.Collection;

public final class CollectionSizeHelpers {
    /** Size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
