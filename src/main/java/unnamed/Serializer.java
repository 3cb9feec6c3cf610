package unnamed;

/** A generated serializer handed out by a serializer() accessor. */
public interface Serializer {
}
