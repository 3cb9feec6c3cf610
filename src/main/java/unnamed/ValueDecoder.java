/*
 * Source that ValueSerializer.deserialize reads from; it yields only string values.
 */
package unnamed;

public interface ValueDecoder {
    String decodeString();
}
