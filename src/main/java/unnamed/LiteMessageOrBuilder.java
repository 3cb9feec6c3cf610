/*
 * Marker interface for lite messages and their builders; it has no members.
 */
package unnamed;

public interface LiteMessageOrBuilder {}
