package unnamed;

/** Asks its sources in order. */
public final class InfoSourceChain implements MessageInfoSource {
    public MessageInfoSource[] sources;
}
