package unnamed;

/** Reply to an incoming channel message. */
public interface bb {
    void reply(Object answer);
}
