/*
 * Stateless final class whose constructor takes a field tag and an IntEncodingMode.
 */
package unnamed;

public final class ProtoFieldImpl {
    public ProtoFieldImpl(int tag, IntEncodingMode encoding) {
    }
}
