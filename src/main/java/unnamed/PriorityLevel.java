/*
 * Option priority type used by OptionConfig; it declares no constants.
 */
package unnamed;

public enum PriorityLevel {}
