/*
 * Protobuf-lite message with a name, two byte values, a label, four float thresholds and an int
 * mode. The static block registers a single default instance that newBuilder and dynamicMethod
 * reuse. Byte fields start as the shared empty sequence, the thresholds as 0.25, 0.25, 0.5 and
 * 0.85, and mode as 1.
 */
package unnamed;

public final class ProtoConfig extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 2 is set with firstValue_ and 8 with secondValue_, the only bits this class
     * changes.
     */
    private int bitField0_;
    private String name_ = "";
    private ByteSequence firstValue_;
    private String label_;
    private ByteSequence secondValue_;
    private float threshold1_;
    private float threshold2_;
    private float threshold3_;
    private float threshold4_;
    private int mode_;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        LiteMessage.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public ProtoConfig() {
        LiteralBytes empty = (LiteralBytes) ByteSequence.EMPTY;
        this.firstValue_ = empty;
        this.label_ = "";
        this.secondValue_ = empty;
        this.threshold1_ = 0.25f;
        this.threshold2_ = 0.25f;
        this.threshold3_ = 0.5f;
        this.threshold4_ = 0.85f;
        this.mode_ = 1;
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirstValue(ProtoConfig protoConfig, ByteSequence value) {
        // getClass throws NullPointerException on a null value before any field or bit changes.
        value.getClass();
        protoConfig.bitField0_ |= 2;
        protoConfig.firstValue_ = value;
    }

    public static void setSecondValue(ProtoConfig protoConfig, ByteSequence value) {
        value.getClass();
        protoConfig.bitField0_ |= 8;
        protoConfig.secondValue_ = value;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage other) {
        // The method code is shifted down by one: 0 returns the byte 1, 2 schema info, 3 a new
        // message, 4 a new builder, 5 the shared default instance, and any other code null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] infoStrings = {"", "", "", "", "", "", "", "", "", ""};
            ProtoConfig defaultInstance = ProtoConfig.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance,
                    "",
                    infoStrings);
        }
        if (ordinal == 3) {
            return new ProtoConfig();
        }
        if (ordinal == 4) {
            return new ProtoConfigBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return ProtoConfig.DEFAULT_INSTANCE;
    }
}
