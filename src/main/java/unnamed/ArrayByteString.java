package unnamed;

/** Byte string over a whole array: Y holds the bytes, h() is their offset. */
public class ArrayByteString extends ProtoByteString {
    public final byte[] Y;

    public ArrayByteString(byte[] bytes) {
        this.Y = bytes;
    }

    @Override
    public int size() {
        return Y.length;
    }

    public int h() {
        return 0;
    }
}
