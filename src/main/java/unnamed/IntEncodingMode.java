/*
 * An enum with a single constant, DEFAULT, so it has only one possible value.
 */
package unnamed;

public enum IntEncodingMode { DEFAULT }
