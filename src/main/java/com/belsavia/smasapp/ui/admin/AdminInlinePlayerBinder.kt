/*
 * Attaches one held ExoPlayer to a given PlayerView, so that view renders and controls that
 * player.
 */
package com.belsavia.smasapp.ui.admin

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Suppress("unused")
private class AdminInlinePlayerBinder(
    private val exoPlayer: ExoPlayer
) {
    fun bind(playerView: PlayerView) {
        playerView.player = exoPlayer
    }
}
