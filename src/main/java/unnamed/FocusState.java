/*
 * Focus states a caller can track: UNKNOWN, PASSIVE_FOCUSED or LOCKED_FOCUSED.
 */
package unnamed;

public enum FocusState { UNKNOWN, PASSIVE_FOCUSED, LOCKED_FOCUSED }
