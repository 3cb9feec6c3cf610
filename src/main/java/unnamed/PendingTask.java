/*
 * Marker interface that PendingTaskImpl implements; it declares no methods.
 */
package unnamed;

public interface PendingTask {}
