package unnamed;

/** Parser of a generated lite message (its GET_PARSER answer). */
public final class MessageParser {
    public MessageParser(Object target, byte kind) {
    }
}
