/*
 * Sink that ValueSerializer.serialize writes to; it accepts only string values.
 */
package unnamed;

public interface ValueWriter {
    void writeString(String value);
}
