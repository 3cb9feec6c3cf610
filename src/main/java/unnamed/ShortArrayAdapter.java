/*
 * Serializes short arrays: it reports their length, writes each element with its index, and reads
 * elements into a growable buffer that starts with room for ten values.
 */
package unnamed;

public final class ShortArrayAdapter extends PrimitiveArrayCodec {
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortCodec.INSTANCE);

    @Override
    public final int sizeOf(Object o) {
        short[] collection = (short[]) o;
        return collection.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        short value = decoder.readShortElement(descriptor, i);
        // Capacity is checked before each write, so reading more than ten elements does not
        // overflow the initial buffer.
        ArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        short[] buffer = new short[10];
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    /**
     * Writes only the first i elements; each element's index is announced before its value is
     * written.
     */
    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        short[] collection = (short[]) obj;
        for (int index = 0; index < i; index++) {
            short s = collection[index];
            encoder.beginElement(descriptor, index);
            encoder.writeShort(s);
        }
    }

    public ShortArrayAdapter(Codec codec) {
        super(codec);
    }
}
