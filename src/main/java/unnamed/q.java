package unnamed;

/** Protobuf message: a gives its serialized size under the schema. */
public abstract class q {
    public abstract int a(ap1 schema);
}
