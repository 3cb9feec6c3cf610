/*
 * Maps compat inset-type bits to the platform mask: input bit i selects the i-th platform type in
 * the table.
 */
package unnamed;

import android.view.WindowInsets;

/** WindowInsetsCompat.Type bits to the platform type mask. */
public final class InsetsTypes {
    public static int toPlatformMask(int typeMask) {
        int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(),
                WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(),
                WindowInsets.Type.displayCutout(), WindowInsets.Type.systemOverlays()};
        int result = 0;
        for (int i = 0; i < platform.length; i++) {
            // For example, 0b1001 yields statusBars() | ime(); bits 9 and above match no entry and
            // are dropped.
            if ((typeMask & (1 << i)) != 0) {
                result |= platform[i];
            }
        }
        return result;
    }
}
