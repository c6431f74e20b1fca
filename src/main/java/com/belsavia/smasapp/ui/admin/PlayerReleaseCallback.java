package com.belsavia.smasapp.ui.admin;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseCallback implements R.D_2 {
    final ExoPlayer $exoPlayer$inlined;

    public PlayerReleaseCallback(ExoPlayer exoPlayer) {
        this.$exoPlayer$inlined = exoPlayer;
    }

    @Override
    public final void a() {
        ExoPlayer this_$this$DisposableEffect = this.$exoPlayer$inlined;
        H1.G_2 player = (H1.G_2) this_$this$DisposableEffect;
        player.d0();
        player.U();
    }
}
