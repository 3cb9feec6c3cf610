/*
 * Runs over a copy of the given callback list. Whatever the mode, a non-empty list gets its first
 * element null-checked and then calls Diagnostics.fail(); an empty list does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public PendingCallbackRunner(ArrayList list, int mode, Throwable error) {
        // The copy keeps later changes to the caller's list from affecting run.
        this.callbacks = new ArrayList<>(list);
        this.mode = (byte) mode;
    }

    @Override
    public void run() {
        ArrayList list = this.callbacks;
        int size = list.size();
        if (this.mode != 1) {
            if (size > 0) {
                list.get(0).getClass();
                Diagnostics.fail();
                return;
            }
            return;
        }
        if (size > 0) {
            list.get(0).getClass();
            Diagnostics.fail();
        }
    }
}
