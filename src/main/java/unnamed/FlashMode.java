/*
 * Value type wrapping a flash mode number, with equality and hashing on its byte value.
 */
package unnamed;

public final class FlashMode {
    public final byte value;

    public FlashMode(int value) {
        // The int is narrowed to a byte, so for example 256 and 0 produce equal FlashMode objects.
        this.value = (byte) value;
    }

    static {
        ListFactory.listOf(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlashMode && this.value == ((FlashMode) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FlashMode(value=" + ((int) this.value) + ")";
    }
}
