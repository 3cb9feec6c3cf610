/*
 * Mirrors TripleTagEncoder as a singleton ValueEncoder. It builds default-encoded descriptors for
 * tags 1 to 3 once, at class initialization, and its encode always throws Failures.forValue(value)
 * rather than writing to the encoder.
 */
package unnamed;

public final class TripleTagEncoderAlt implements ValueEncoder {
    public static final TripleTagEncoderAlt INSTANCE = new TripleTagEncoderAlt();

    // Field descriptors for tags 1 to 3.
    static {
        SharedUtils.buildDescriptor(
            SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(1, NumberEncoding.DEFAULT))
        );
        SharedUtils.buildDescriptor(
            SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(2, NumberEncoding.DEFAULT))
        );
        SharedUtils.buildDescriptor(
            SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(3, NumberEncoding.DEFAULT))
        );
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw Failures.forValue(value);
    }
}
