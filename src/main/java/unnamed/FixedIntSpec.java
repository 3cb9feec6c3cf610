/*
 * A metric value spec holding a fixed int and its suffix text.
 */
package unnamed;

public final class FixedIntSpec extends MetricValueSpec {
    public final int value;
    public final CharSequence suffix;

    public FixedIntSpec(int value, CharSequence suffix) {
        this.value = value;
        this.suffix = suffix;
    }
}
