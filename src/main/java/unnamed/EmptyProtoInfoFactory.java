package unnamed;

/** Empty message-info factory of the second protobuf copy. */
public final class EmptyProtoInfoFactory implements ProtoMessageInfoSource {
    public EmptyProtoInfoFactory(byte kind) {
    }
}
