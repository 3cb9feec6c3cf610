/*
 * ensureCapacity grows the buffer to hold one more element than its current size.
 */
package unnamed;

public abstract class ArrayBuilder extends PrimitiveArrayBuffer {
    public static void ensureCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
