package unnamed;

/** Reflection access filter result. */
public enum uj1 {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
