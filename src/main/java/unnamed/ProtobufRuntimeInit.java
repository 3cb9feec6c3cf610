package unnamed;

/** Shared instance whose loading runs the protobuf runtime's static setup. */
public final class ProtobufRuntimeInit {
    public static final ProtobufRuntimeInit INSTANCE = new ProtobufRuntimeInit();
}
