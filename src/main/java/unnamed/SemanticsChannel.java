package unnamed;

/** The accessibility message channel; handler receives its decoded messages, or is null. */
public final class SemanticsChannel {
    public Object handler;
}
