/*
 * Immutable record of whether the activity is in multi-window mode.
 */
package unnamed;

/** MultiWindowModeChangedInfo. */
public final class MultiWindowState {
    public final boolean isInMultiWindowMode;

    public MultiWindowState(boolean isInMultiWindowMode) {
        this.isInMultiWindowMode = isInMultiWindowMode;
    }
}
