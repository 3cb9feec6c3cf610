package unnamed;

/** Float value; decimalPlaces holds the unit, prefix and suffix the min and max fraction digits. */
public final class FixedFloatSpec extends MetricValueSpec {
    public final float value;
    public final CharSequence decimalPlaces;
    public final int prefix;
    public final int suffix;

    public FixedFloatSpec(float value, CharSequence decimalPlaces, int prefix, int suffix) {
        this.value = value;
        this.decimalPlaces = decimalPlaces;
        this.prefix = prefix;
        this.suffix = suffix;
    }
}
