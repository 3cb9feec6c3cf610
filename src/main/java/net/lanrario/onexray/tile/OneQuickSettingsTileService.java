/*
 * Provides a Quick Settings tile that shows whether the VPN is connected and toggles it when
 * tapped. onTileAdded and onStartListening paint the tile from VpnController.isConnected, and
 * listening also registers a status receiver for the VPN status broadcast. onClick ignores taps
 * while the tile is unavailable and defers to unlockAndRun on a locked device. It then calls
 * refreshTile, which stops a connected VPN or tries to start one. Every visual change passes
 * through applyTileState.
 */
package net.lanrario.onexray.tile;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import tech.barinov.qubiq.R;

import unnamed.MultiReceiver;
import unnamed.MultiRunnable;
import unnamed.VpnController;

/**
 * Fast VPN toggle inside the system Quick Settings panel.
 * All operational behavior is delegated to {@link VpnController}.
 */
public final class OneQuickSettingsTileService extends TileService {

    public static final int REQUEST_CODE = 0;

    /**
     * The receiver is created lazily once and reused for each listening period; it is registered
     * in onStartListening and unregistered in onStopListening.
     */
    public MultiReceiver statusReceiver;
    public long lastClickTime;

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        final boolean connected = VpnController.isConnected(this);
        // Connected maps to an active tile with the pause icon; disconnected maps to an inactive
        // tile with the play icon.
        final var subtitle = connected ? R.string.quick_settings_tile_status_connected : R.string.quick_settings_tile_status_disconnected;
        applyTileState(
                connected ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE,
                connected ? R.drawable.pause_light : R.drawable.play_light,
                getString(subtitle)
        );
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        if (statusReceiver == null) {
            statusReceiver = new MultiReceiver(this, (byte) 3);
        }
        final var filter = new IntentFilter("net.appvendor.onexray.VPN_STATUS");
        // From API 33 the receiver is registered with an explicit RECEIVER_NOT_EXPORTED flag, so
        // broadcasts from other apps cannot reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
        // The tile is repainted each time listening starts, so it reflects any change made while
        // the panel was closed.
        final boolean connected = VpnController.isConnected(this);
        final var subtitle = connected ? R.string.quick_settings_tile_status_connected : R.string.quick_settings_tile_status_disconnected;
        applyTileState(
                connected ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE,
                connected ? R.drawable.pause_light : R.drawable.play_light,
                getString(subtitle)
        );
    }

    @Override
    public void onStopListening() {
        if (statusReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // currently registered; that case is ignored so stopping always reaches super.
                unregisterReceiver(statusReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        super.onStopListening();
    }

    @Override
    public void onClick() {
        super.onClick();
        final var tile = getQsTile();
        // refreshTile uses STATE_UNAVAILABLE as a busy marker while connecting or disconnecting,
        // so repeated taps are ignored until the tile is repainted.
        if (tile != null && tile.getState() == Tile.STATE_UNAVAILABLE) {
            return;
        }
        if (isLocked()) {
            // On a locked device the toggle runs only after the user unlocks.
            unlockAndRun(new MultiRunnable(this, (byte) 22));
            return;
        }

        refreshTile();
    }

    public final void refreshTile() {
        // When connected, the tile is first marked unavailable with a disconnecting subtitle to
        // block further taps while the stop is requested.
        if (VpnController.isConnected(this)) {
            applyTileState(
                    Tile.STATE_UNAVAILABLE,
                    R.drawable.pause_light,
                    getString(R.string.quick_settings_tile_status_disconnecting)
            );
            // If tryStop returns false, the tile is repainted from the real state so it does not
            // stay stuck as unavailable.
            if (!VpnController.tryStop(this)) {
                final boolean connected = VpnController.isConnected(this);
                final var subtitle = connected ? R.string.quick_settings_tile_status_connected : R.string.quick_settings_tile_status_disconnected;
                applyTileState(
                        connected ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE,
                        connected ? R.drawable.pause_light : R.drawable.play_light,
                        getString(subtitle)
                );
            }
            return;
        }

        // When not connected, the outcome of start decides what happens: STARTED shows connecting,
        // OPEN_APP launches the app, and FAILED restores the real state.
        final var blockedState = VpnController.INSTANCE.start(this, false);
        switch (blockedState) {
            case STARTED: {
                // The tile stays unavailable with a connecting subtitle until a later repaint
                // replaces it.
                applyTileState(
                        Tile.STATE_UNAVAILABLE,
                        R.drawable.play_light,
                        getString(R.string.quick_settings_tile_status_connecting)
                );
                break;
            }

            case OPEN_APP: {
                final var openApp = VpnController.launchIntent(this);
                // From API 34, startActivityAndCollapse takes a PendingIntent; FLAG_IMMUTABLE is
                // set as newer platforms require, and older versions use the deprecated Intent
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startActivityAndCollapse(PendingIntent.getActivity(
                            this,
                            0,
                            openApp,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    ));
                } else {
                    //noinspection deprecation
                    startActivityAndCollapse(openApp);
                }
                break;
            }

            case FAILED: {
                final boolean connected = VpnController.isConnected(this);
                final var subtitle = connected ? R.string.quick_settings_tile_status_connected : R.string.quick_settings_tile_status_disconnected;
                applyTileState(
                        connected ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE,
                        connected ? R.drawable.pause_light : R.drawable.play_light,
                        getString(subtitle)
                );
                // After repainting, a failed start is also passed to stop with the default reason.
                VpnController.stop(this, VpnController.defaultReason, true, false);
                break;
            }
        }
    }

    // ───── internal helpers ────────────────────────────────────────

    public final void applyTileState(final int state, final int iconRes, final String subtitle) {
        // getQsTile can return null when no tile is bound, and then nothing is painted; otherwise
        // the label, subtitle, state and icon are all rewritten and pushed in one updateTile call.
        final Tile tile = getQsTile();
        if (tile == null) return;
        tile.setLabel(getString(R.string.quick_settings_tile_label));
        tile.setSubtitle(subtitle);
        tile.setState(state);
        tile.setIcon(Icon.createWithResource(this, iconRes));
        tile.updateTile();
    }
}
