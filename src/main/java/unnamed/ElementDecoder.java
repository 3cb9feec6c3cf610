/*
 * Decoder call that reads a short for the element at index of the described type.
 */
package unnamed;

public interface ElementDecoder {
    short readShortElement(TypeDescriptor descriptor, int index);
}
