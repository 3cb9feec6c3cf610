package unnamed;

/** Set once DataStore initialization is complete. */
public final class CompletionFlag {
    public volatile boolean completed;
}
