package unnamed;

public final class MultiDispatcher {
    public final byte kind;

    public MultiDispatcher(byte kind) {
        this.kind = kind;
    }
}
