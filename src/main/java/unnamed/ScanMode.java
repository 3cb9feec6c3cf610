/*
 * Two scan modes, NORMAL and UNRESTRICTED, in that ordinal order.
 */
package unnamed;

public enum ScanMode { NORMAL, UNRESTRICTED }
