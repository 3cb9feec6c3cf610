package unnamed;

/** Priority of a capture request option; b is the default. */
public enum ha2 {
    OPTIONAL;

    public static final ha2 b = OPTIONAL;
}
