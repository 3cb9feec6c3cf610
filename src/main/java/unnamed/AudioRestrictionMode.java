/*
 * Immutable holder of one int audio restriction mode.
 */
package unnamed;

public final class AudioRestrictionMode {
    public final int a;

    public AudioRestrictionMode(int a) {
        this.a = a;
    }
}
