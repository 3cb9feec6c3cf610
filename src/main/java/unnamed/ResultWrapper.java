package unnamed;

/** Outcome of a frame's resumed call, boxed like kotlin.Result. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
