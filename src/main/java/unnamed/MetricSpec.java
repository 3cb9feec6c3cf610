package unnamed;

/** One metric: value, label and semantic style (held in unit). */
public final class MetricSpec {
    public final MetricValueSpec value;
    public final CharSequence label;
    public final int unit;

    public MetricSpec(MetricValueSpec value, CharSequence label, int unit) {
        this.value = value;
        this.label = label;
        this.unit = unit;
    }
}
