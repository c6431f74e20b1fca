/*
 * Sets the held ExoPlayer as the player of whatever PlayerView it is invoked with.
 */
package com.belsavia.smasapp

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerViewUpdater(
    private val exoPlayer: ExoPlayer
) : (PlayerView) -> Unit {
    override fun invoke(playerView: PlayerView) {
        playerView.player = exoPlayer
    }
}
