/*
 * A singleton ValueEncoder that builds descriptors for field tags 1, 2 and 3 in its static block
 * but never encodes. encode always throws the failure that Failures.forValue creates for the given
 * object.
 */
package unnamed;

public final class TripleTagEncoder implements ValueEncoder {
    public static final TripleTagEncoder INSTANCE = new TripleTagEncoder();

    // Field descriptors for tags 1 to 3.
    static {
        SharedUtils.buildDescriptor(SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(1, NumberEncoding.DEFAULT)));
        SharedUtils.buildDescriptor(SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(2, NumberEncoding.DEFAULT)));
        SharedUtils.buildDescriptor(SharedUtils.withProperty(ProtoFieldTag.class, new ProtoFieldTagValue(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object obj, Object encoder) {
        throw Failures.forValue(obj);
    }
}
