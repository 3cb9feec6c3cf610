package unnamed;

/** Gson record support; records are native on this JDK level. */
public final class RecordSupport {}
