package unnamed;

import java.util.List;

/** Repeated message field. */
public interface ItemList extends List<Object> {}
