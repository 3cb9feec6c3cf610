/*
 * Joins Guava's ListenableFuture of Object and FutureValue under a single type.
 */
package unnamed;

public interface PendingResult extends com.google.common.util.concurrent.ListenableFuture<Object>, FutureValue {}
