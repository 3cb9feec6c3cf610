package unnamed;

/** Base of the metric value specs. */
public abstract class MetricValueSpec {
}
