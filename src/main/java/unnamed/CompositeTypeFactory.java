package unnamed;

/** Composite message-info factory: asks the factories in a, in order. */
public final class CompositeTypeFactory implements TypeFactory {
    public TypeFactory[] a;
}
