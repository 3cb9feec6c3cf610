/*
 * Enumerates the two exposure states a caller can hold: UNKNOWN and CONVERGED.
 */
package unnamed;

public enum ExposureState { UNKNOWN, CONVERGED }
