package unnamed;

/** Writes one object's fields into the given encoder context. */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
