package unnamed;

import java.util.ArrayList;

/** MetricStyle: its metrics and the index of the critical one. */
public final class MetricStyleSpec {
    public final ArrayList<MetricSpec> metrics;
    public final int criticalMetricIndex;

    public MetricStyleSpec(ArrayList<MetricSpec> metrics, int criticalMetricIndex) {
        this.metrics = metrics;
        this.criticalMetricIndex = criticalMetricIndex;
    }
}
