/*
 * Turns a MetricStyleSpec into an Android Notification.MetricStyle. Each MetricSpec is converted
 * to a platform Metric through toMetricValue, which picks the platform value class from the spec's
 * subclass. The chosen critical metric is then resolved to a list position and set on the style.
 */
package unnamed;

import android.app.Notification.Metric;
import android.app.Notification.Metric.FixedDate;
import android.app.Notification.Metric.FixedFloat;
import android.app.Notification.Metric.FixedInt;
import android.app.Notification.Metric.FixedText;
import android.app.Notification.Metric.FixedTime;
import android.app.Notification.Metric.MetricValue;
import android.app.Notification.Metric.TimeDifference;
import android.app.Notification.MetricStyle;
import android.app.Notification.Style;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MetricStyleFactory {
    public static Style createStyle(MetricStyleSpec styleFactory) {
        return buildMetricStyle(styleFactory);
    }

    private static Metric toNotificationMetric(MetricSpec metric) {
        return new Metric(toMetricValue(metric.value), metric.label, metric.unit);
    }

    /**
     * An instanceof chain maps each spec subclass to its platform value. An unknown subclass is
     * reported through ErrorReporter.unexpectedValue, and null is returned if that call comes
     * back.
     */
    private static MetricValue toMetricValue(MetricValueSpec metricValue) {
        if (metricValue instanceof TimeDifferenceSpec) {
            boolean isTimer = ((TimeDifferenceSpec) metricValue).isTimer;
            int direction = ((TimeDifferenceSpec) metricValue).direction;
            Instant epochStart = ((TimeDifferenceSpec) metricValue).epochStart;
            
            // A time difference can carry three anchors, checked in order: an Instant start, then
            // epoch seconds, then a paused Duration. The first non-null one wins and the rest are
            // ignored. isTimer picks the timer factory over the stopwatch one.
            if (epochStart != null) {
                if (isTimer) {
                    return TimeDifference.forTimer(epochStart, direction);
                }
                return TimeDifference.forStopwatch(epochStart, direction);
            }
            
            Long epochSeconds = ((TimeDifferenceSpec) metricValue).epochSeconds;
            if (epochSeconds != null) {
                if (isTimer) {
                    return TimeDifference.forTimer(epochSeconds.longValue(), direction);
                }
                return TimeDifference.forStopwatch(epochSeconds.longValue(), direction);
            }
            
            Duration duration = ((TimeDifferenceSpec) metricValue).duration;
            if (duration != null) {
                if (isTimer) {
                    return TimeDifference.forPausedTimer(duration, direction);
                }
                return TimeDifference.forPausedStopwatch(duration, direction);
            }
            
            // Reached only when all three anchors are null.
            ErrorReporter.unexpectedValue("Unexpected TimeDifference: ", metricValue);
            return null;
        } else if (metricValue instanceof FixedDateSpec) {
            FixedDateSpec dateSpec = (FixedDateSpec) metricValue;
            return new FixedDate(dateSpec.date, dateSpec.format);
        } else if (metricValue instanceof FixedFloatSpec) {
            FixedFloatSpec floatSpec = (FixedFloatSpec) metricValue;
            return new FixedFloat(floatSpec.value, floatSpec.decimalPlaces, floatSpec.prefix, floatSpec.suffix);
        } else if (metricValue instanceof FixedIntSpec) {
            FixedIntSpec intSpec = (FixedIntSpec) metricValue;
            return new FixedInt(intSpec.value, intSpec.suffix);
        } else if (metricValue instanceof FixedTextSpec) {
            FixedTextSpec textSpec = (FixedTextSpec) metricValue;
            return new FixedText(textSpec.text, textSpec.suffix);
        } else if (metricValue instanceof FixedTimeSpec) {
            FixedTimeSpec timeSpec = (FixedTimeSpec) metricValue;
            return new FixedTime(timeSpec.time);
        } else {
            ErrorReporter.unexpectedValue("Unexpected MetricValue: ", metricValue);
            return null;
        }
    }

    /**
     * Metrics are added to the style in list order, so style positions match list indices.
     */
    private static Style buildMetricStyle(MetricStyleSpec styleFactory) {
        MetricStyle metricStyle = new MetricStyle();
        ArrayList metrics = styleFactory.metrics;
        
        for (Object metric : Collections.unmodifiableList(metrics)) {
            metricStyle.addMetric(toNotificationMetric((MetricSpec) metric));
        }
        
        List unmodifiableMetrics = Collections.unmodifiableList(metrics);
        int criticalMetricIndex = styleFactory.criticalMetricIndex;
        
        MetricSpec criticalMetric = null;
        // An index out of range, such as 5 with three metrics or any negative value, leaves
        // criticalMetric null. indexOf(null) then yields -1, unless the list itself holds a null.
        if (criticalMetricIndex >= 0 && criticalMetricIndex < metrics.size()) {
            criticalMetric = (MetricSpec) metrics.get(criticalMetricIndex);
        }
        
        // indexOf returns the first equal element, so with duplicate equal metrics the position
        // passed on can be smaller than criticalMetricIndex.
        int index = unmodifiableMetrics.indexOf(criticalMetric);
        
        metricStyle.setCriticalMetric(index);
        return metricStyle;
    }
}
