package unnamed;

/** Array serializer over an element codec; its descriptor is named after the element's, plus "Array". */
public abstract class PrimitiveArrayCodec {
    public final TypeDescriptor descriptor;

    protected PrimitiveArrayCodec(Codec element) {
        descriptor = new TypeDescriptor(element.getDescriptor().serialName + "Array", null);
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract ArrayBuilder newBuilder();

    public abstract void writeElements(ElementEncoder encoder, Object array, int size);
}
