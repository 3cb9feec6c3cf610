package unnamed;

/** Owner of flow e0 whose values it consumes in d. */
public abstract class FlowValueConsumer {
    public final WrappedFlow e0;

    protected FlowValueConsumer(WrappedFlow e0) {
        this.e0 = e0;
    }

    public abstract void d(Object value);
}
