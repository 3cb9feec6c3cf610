package unnamed;

/** Reflection accessor for records, held by ReflectionMessages.a. */
public final class RecordReflectionAccessor {
}
