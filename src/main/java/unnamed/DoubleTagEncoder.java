/*
 * A singleton ValueEncoder whose encode never writes: it always throws the exception that Failures
 * builds for the given value. Its descriptors are built once, at class initialization.
 */
package unnamed;

public final class DoubleTagEncoder implements ValueEncoder {
    public static final DoubleTagEncoder INSTANCE = new DoubleTagEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        SharedUtils.buildDescriptor(SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(1, NumberEncoding.DEFAULT)));
        SharedUtils.buildDescriptor(SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object encoder) {
        throw Failures.forValue(obj);
    }
}
