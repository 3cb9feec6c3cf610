/*
 * Value carrying a condition check. withCondition keeps this object when the predicate accepts the
 * value. Otherwise it returns a RejectedValue with the value, the given string, the converter and
 * the state source.
 */
package unnamed;

public final class ValueWithCondition extends ConditionalValue {
    public final Object value;
    public final StateSource stateSource;
    public final ValueConverter converter;

    public ValueWithCondition(Object value, StateSource stateSource, ValueConverter converter) {

        this.value = value;
        this.stateSource = stateSource;
        this.converter = converter;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final ConditionalValue withCondition(String p, UnaryFunction predicate) {
        Object v = this.value;

        // The predicate's result is unboxed to boolean, so it must return a non-null Boolean.
        if ((Boolean) predicate.invoke(v)) {
            return this;
        } else {
            return new RejectedValue(v, p, converter, stateSource);
        }
    }

}
