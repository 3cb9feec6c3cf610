/*
 * Marker interface with no members; BackDispatcher keeps its in-progress callback as this type.
 */
package unnamed;

public interface BackCallback {
}
