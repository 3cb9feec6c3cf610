package unnamed;

/** Key under which a field descriptor keeps its protobuf tag and encoding. */
public @interface ProtoFieldAnnotation {
}
