package unnamed;

/** The store is closed; no later state replaces this one. */
public final class TerminalState extends CacheState {
    public TerminalState(Throwable error) {
        super(Integer.MAX_VALUE);
    }
}
