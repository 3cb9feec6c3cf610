/*
 * Abstract base of metric values, with no members of its own.
 */
package unnamed;

public abstract class MetricValueSpec {
}
