package unnamed;

/** Back callback of a host: kind 0 a FlutterFragment, kind 2 a FragmentManager (owner). */
public final class BackHandlerImpl implements PriorityCallback {
    public final int kind;
    public final Object owner;

    public BackHandlerImpl(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
