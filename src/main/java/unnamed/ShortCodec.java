/*
 * Singleton codec whose only member returns a fixed primitive descriptor named kotlin.Short with
 * kind SHORT.
 */
package unnamed;

public final class ShortCodec implements Codec {
    public static final ShortCodec INSTANCE = new ShortCodec();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
