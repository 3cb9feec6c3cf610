package unnamed;

/** Priority of a capture request option; b is the default. */
public enum CaptureOptionPriority {
    OPTIONAL;

    public static final CaptureOptionPriority DEFAULT = OPTIONAL;
}
