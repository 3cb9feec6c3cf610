/*
 * Checked exception with no message or fields, so callers must declare or catch it.
 */
package unnamed;

public final class SurfaceStateException extends Exception {}
