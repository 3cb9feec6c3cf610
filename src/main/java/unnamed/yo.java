package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** List and set helpers. */
public final class yo {
    /** Copy as a list. */
    public static List G(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** Copy as an insertion-ordered set. */
    public static Set K(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** Distinct elements, first occurrence order. */
    public static Set J(Iterable items) {
        return K(items);
    }

    /** The list followed by the element. */
    public static List w(Object element, Collection list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static Object o(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
