package unnamed;

/** Reflection access filter result. */
public enum AccessFilterVerdict {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
