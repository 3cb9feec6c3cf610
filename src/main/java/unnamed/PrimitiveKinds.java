/*
 * Two primitive kinds, SHORT and STRING, that are passed to PrimitiveDescriptor.
 */
package unnamed;

public enum PrimitiveKinds { SHORT, STRING }
