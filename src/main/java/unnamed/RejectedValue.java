package unnamed;

/** A value that failed a condition: it yields nothing, and later conditions are skipped. */
public final class RejectedValue extends ConditionalValue {
    public final Object value;
    public final String message;
    public final ValueConverter converter;
    public final StateSource stateSource;

    public RejectedValue(Object value, String message, ValueConverter converter, StateSource stateSource) {
        this.value = value;
        this.message = message;
        this.converter = converter;
        this.stateSource = stateSource;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public ConditionalValue withCondition(String message, UnaryFunction condition) {
        return this;
    }
}
