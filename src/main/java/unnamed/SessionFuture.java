/*
 * Member-less interface used purely as a type tag here.
 */
package unnamed;

public interface SessionFuture {}
