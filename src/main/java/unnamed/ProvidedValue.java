/*
 * Immutable binding of a LocalValueKey to a provided value, with override and dynamic flags;
 * getValue hands the value back.
 */
package unnamed;

public final class ProvidedValue {

    public final LocalValueKey compositionLocal;
    public final Object value;
    public final boolean canOverride;
    public final boolean isDynamic;

    public ProvidedValue(LocalValueKey compositionLocal, Object value,
                  boolean canOverride, boolean isDynamic) {

        this.compositionLocal = compositionLocal;
        this.canOverride = canOverride;
        this.isDynamic = isDynamic;
        this.value = value;

    }

    public final Object getValue() {
        // Null is a legal value only when canOverride is set.
        if (canOverride && value == null) return null;
        Object result = this.value;
        if (result != null) {
            return result;
        }
        // A null value without canOverride is reported and then fails with
        // UnexpectedStateException.
        ErrorReporter.report(
            "Unexpected form of a provided value"
        );
        throw new UnexpectedStateException();
    }

}
