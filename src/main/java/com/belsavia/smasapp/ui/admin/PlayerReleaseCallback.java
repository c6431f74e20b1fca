package com.belsavia.smasapp.ui.admin;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseCallback implements androidx.compose.runtime.DisposableEffectResult {
    final ExoPlayer $exoPlayer$inlined;

    public PlayerReleaseCallback(ExoPlayer exoPlayer) {
        this.$exoPlayer$inlined = exoPlayer;
    }

    @Override
    public final void dispose() {
        ExoPlayer this_$this$DisposableEffect = this.$exoPlayer$inlined;
        this_$this$DisposableEffect.stop();
        this_$this$DisposableEffect.release();
    }
}
