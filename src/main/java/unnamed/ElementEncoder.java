/*
 * Encoder side for short elements, with separate calls for starting an element and for writing its
 * value.
 */
package unnamed;

public interface ElementEncoder {
    void beginElement(TypeDescriptor descriptor, int index);

    void writeShort(short value);
}
