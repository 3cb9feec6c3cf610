package unnamed;

/** Composite message-info factory: asks the factories in a, in order. */
public final class b01 implements TypeFactory {
    public TypeFactory[] a;
}
