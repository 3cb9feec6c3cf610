/*
 * Stateless final class whose constructor takes a field tag and a NumberEncoding.
 */
package unnamed;

public final class ProtoFieldTagValue {
    public ProtoFieldTagValue(int tag, NumberEncoding encoding) {}
}
