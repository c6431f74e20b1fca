package com.belsavia.smasapp.ui.admin

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Attaches [exoPlayer] to the player view it is given.
 */
class BindPlayerView(private val exoPlayer: ExoPlayer) : (PlayerView) -> Unit {

	/** Binds [exoPlayer] to [playerView]. */
    override fun invoke(playerView: PlayerView) {
        // Called with each view it is given, so a recreated view is bound to the same player.
        playerView.player = exoPlayer
    }
}
