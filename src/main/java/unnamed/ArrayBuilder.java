package unnamed;

public abstract class ArrayBuilder extends PrimitiveArrayBuffer {
    /** Makes room for one more element. */
    public static void ensureCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
