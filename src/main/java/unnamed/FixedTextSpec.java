/*
 * A metric value spec holding fixed text plus a suffix, both as CharSequence.
 */
package unnamed;

public final class FixedTextSpec extends MetricValueSpec {
    public final CharSequence text;
    public final CharSequence suffix;

    public FixedTextSpec(CharSequence text, CharSequence suffix) {
        this.text = text;
        this.suffix = suffix;
    }
}
