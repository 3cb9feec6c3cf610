/*
 * Rejects every value: encode throws the error built for the given input, whatever its type. The
 * static block builds three field descriptors with the default int encoding.
 */
package unnamed;

public final class UnsupportedEncoder2 implements ValueEncoder {
    public static final UnsupportedEncoder2 INSTANCE = new UnsupportedEncoder2();

    // Field descriptors for tags 1 to 3
    static {
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoField.class, new ProtoFieldImpl(1, IntEncodingMode.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoField.class, new ProtoFieldImpl(2, IntEncodingMode.DEFAULT)));
        DescriptorSupport.build(DescriptorSupport.withProperty(ProtoField.class, new ProtoFieldImpl(3, IntEncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object input, Object output) {
        throw EncodingErrors.unsupported(input);
    }
}
