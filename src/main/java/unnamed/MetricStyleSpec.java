/*
 * Metrics plus the position of the critical one; criticalMetricIndex indexes metrics, and the list
 * is kept as given.
 */
package unnamed;

import java.util.ArrayList;

public final class MetricStyleSpec {
    public final ArrayList<MetricSpec> metrics;
    public final int criticalMetricIndex;

    public MetricStyleSpec(ArrayList<MetricSpec> metrics, int criticalMetricIndex) {
        this.metrics = metrics;
        this.criticalMetricIndex = criticalMetricIndex;
    }
}
