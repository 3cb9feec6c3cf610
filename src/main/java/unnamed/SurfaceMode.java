/*
 * Enum with a single constant, manual, whose ordinal is 0.
 */
package unnamed;

public enum SurfaceMode { manual }
