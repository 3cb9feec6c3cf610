package unnamed;

/** Byte string over a whole array: Y holds the bytes, h() is their offset. */
public class cd extends ed {
    public final byte[] Y;

    public cd(byte[] bytes) {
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
