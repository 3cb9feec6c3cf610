package unnamed;

/** A value that failed a condition: it yields nothing, and later conditions are skipped. */
public final class RejectedValue extends ConditionalValue {
    public final String message;

    public RejectedValue(Object value, String message, ValueConverter converter, StateSource stateSource) {
        this.message = message;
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
