package unnamed;

import java.util.List;

/** A list of entries (enum entries, protobuf repeated fields). */
public interface EntryList<E> extends List<E> {
}
