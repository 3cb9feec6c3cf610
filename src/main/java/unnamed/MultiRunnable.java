package unnamed;

import net.lanrario.onexray.tile.OneQuickSettingsTileService;

/** Runnable whose body is picked by kind; kind 22 toggles the Quick Settings tile. */
public final class MultiRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public MultiRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 22) throw new IllegalStateException("kind " + kind);
        ((OneQuickSettingsTileService) target).refreshTile();
    }
}
