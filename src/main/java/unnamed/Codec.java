package unnamed;

/** Serializer of one array element type. */
public interface Codec {
    TypeDescriptor getDescriptor();
}
