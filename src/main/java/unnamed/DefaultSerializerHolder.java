/*
 * Holds a singleton instance and a shared LazyValue wrapping a LazyInitializer, which is built
 * with the byte argument 13 when the class loads.
 */
package unnamed;

public final class DefaultSerializerHolder {
    public static final DefaultSerializerHolder INSTANCE;
    public static final LazyValue DEFAULT_CODEC;

    static {
        DefaultSerializerHolder codec = new DefaultSerializerHolder();
        INSTANCE = codec;

        LazyInitializer innerCodec = new LazyInitializer((byte) 13);
        LazyValue hashCodec = new LazyValue(innerCodec);
        DEFAULT_CODEC = hashCodec;
    }
}
