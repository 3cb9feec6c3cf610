package unnamed;

import java.util.List;

/** Repeated int field. */
public interface IntListField extends List<Integer> {}
