package unnamed;

/** Default value of a protobuf map field. */
public interface MapValueInfo {}
