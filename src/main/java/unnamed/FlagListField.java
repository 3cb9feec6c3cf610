package unnamed;

import java.util.List;

/** Repeated bool field. */
public interface FlagListField extends List<Boolean> {}
