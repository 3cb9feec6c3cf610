/*
 * Runs a task chosen by kind. Only kind 22 is handled: it refreshes the quick-settings tile of the
 * target service.
 */
package unnamed;

import net.lanrario.onexray.tile.OneQuickSettingsTileService;

public final class MultiRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public MultiRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind throws, and the message names the kind.
        if (kind != 22) throw new IllegalStateException("kind " + kind);
        ((OneQuickSettingsTileService) target).refreshTile();
    }
}
