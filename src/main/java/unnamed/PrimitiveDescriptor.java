/*
 * Type descriptor for a primitive, built from its serial name like any TypeDescriptor.
 */
package unnamed;

public final class PrimitiveDescriptor extends TypeDescriptor {
    public PrimitiveDescriptor(String serialName, PrimitiveKinds kind) {
        super(serialName, null);
    }
}
