package unnamed;

/** Growable primitive array being filled while decoding. */
public abstract class PrimitiveArrayBuffer {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
