package unnamed;

/** Supported feature group: a holds the features (ValueHolder kind 2). */
public final class c60 extends g60 {
    public final ValueHolder a;

    public c60(ValueHolder features) {
        this.a = features;
    }
}
