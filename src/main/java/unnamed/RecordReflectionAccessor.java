package unnamed;

/** Reflection accessor for records, held by ReflectionMessages.RECORD_ACCESSOR. */
public final class RecordReflectionAccessor {
}
