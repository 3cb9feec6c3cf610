/*
 * Number-encoding choice that has a single constant, DEFAULT.
 */
package unnamed;

public enum NumberEncoding { DEFAULT }
