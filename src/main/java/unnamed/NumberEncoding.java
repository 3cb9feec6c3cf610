package unnamed;

/** Protobuf integer encoding of a field. */
public enum NumberEncoding { DEFAULT }
