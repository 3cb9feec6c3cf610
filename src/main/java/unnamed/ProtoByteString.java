package unnamed;

/** Immutable byte string. */
public abstract class ProtoByteString {
    public abstract int size();
}
