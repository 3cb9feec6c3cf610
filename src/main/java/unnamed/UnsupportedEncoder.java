/*
 * Encoder that refuses every value it is given.
 */
package unnamed;

public final class UnsupportedEncoder implements ValueEncoder {
    public static final UnsupportedEncoder INSTANCE;

    static {
        // The static initializer also builds a field descriptor for proto tag 1 with the default
        // int encoding.
        UnsupportedEncoder encoder = new UnsupportedEncoder();
        INSTANCE = encoder;

        Class type = ProtoFieldAnnotation.class;
        IntEncoding configuration = IntEncoding.DEFAULT;
        ProtoFieldTag entry = new ProtoFieldTag(1, configuration);
        FieldDescriptors.create(FieldDescriptors.propertiesOf(type, entry));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the error built by EncodingErrors.unsupported, so this encoder never
        // writes output.
        throw EncodingErrors.unsupported(value);
    }
}
