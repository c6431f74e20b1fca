package com.belsavia.smasapp.ui.admin

import androidx.media3.exoplayer.ExoPlayer

/**
 * Attaches [exoPlayer] to the player view it is given.
 */
class BindPlayerView(private val exoPlayer: ExoPlayer) : (D2.J_2) -> Unit {

	/** Binds [exoPlayer] to [playerView]. */
    override fun invoke(playerView: D2.J_2) {
        // Called with each view it is given, so a recreated view is bound to the same player.
        playerView.setPlayer(exoPlayer)
    }
}
