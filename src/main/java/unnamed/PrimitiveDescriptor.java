package unnamed;

public final class PrimitiveDescriptor extends TypeDescriptor {
    public final PrimitiveKinds kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKinds kind) {
        super(serialName, null);
        this.kind = kind;
    }
}
