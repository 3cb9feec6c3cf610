/*
 * Two white balance states: not known, or converged.
 */
package unnamed;

public enum WhiteBalanceState { UNKNOWN, CONVERGED }
