package unnamed;

/** Frame of a compiled suspend function whose caller is itself such a frame. */
public abstract class ContinuationFrame extends SuspendContinuation {
    protected ContinuationFrame(ContinuationFrame completion) {
        super(completion);
    }
}
