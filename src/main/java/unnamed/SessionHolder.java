/*
 * Pairs a session source with a new TaggedBuffer built with byte 2.
 */
package unnamed;

public final class SessionHolder {
    public final SessionSource session;
    public final TaggedBuffer buffer;

    public SessionHolder(SessionSource session) {
        this.session = session;
        this.buffer = new TaggedBuffer((byte) 2);
    }
}
