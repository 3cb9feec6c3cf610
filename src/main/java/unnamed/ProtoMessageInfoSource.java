package unnamed;

/** Message-info factory of the second protobuf copy. */
public interface ProtoMessageInfoSource {
}
