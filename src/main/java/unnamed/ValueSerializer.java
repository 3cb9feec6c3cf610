package unnamed;

/** Serializer of one value type through its descriptor. */
public interface ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueWriter encoder, Object value);
}
