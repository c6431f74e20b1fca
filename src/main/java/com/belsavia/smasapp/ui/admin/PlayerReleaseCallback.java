/*
 * Disposal callback that shuts down an ExoPlayer when its effect leaves.
 */
package com.belsavia.smasapp.ui.admin;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseCallback implements androidx.compose.runtime.DisposableEffectResult {
    final ExoPlayer exoPlayer;

    public PlayerReleaseCallback(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @Override
    public final void dispose() {
        ExoPlayer player = this.exoPlayer;
        // The player is stopped before it is released. After release it must not be used again.
        player.stop();
        player.release();
    }
}
