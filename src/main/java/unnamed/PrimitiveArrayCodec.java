/*
 * Base for primitive-array serializers. The descriptor's name is the element's serial name plus
 * Array, so an element named Int gives IntArray. Subclasses size, build, read and write the
 * elements.
 */
package unnamed;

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
