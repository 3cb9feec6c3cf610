package unnamed;

/** Float value; decimalPlaces holds the unit, prefix and suffix the min and max fraction digits. */
public final class FixedFloatSpec extends MetricValueSpec {
    public float value;
    public CharSequence decimalPlaces;
    public int prefix;
    public int suffix;
}
