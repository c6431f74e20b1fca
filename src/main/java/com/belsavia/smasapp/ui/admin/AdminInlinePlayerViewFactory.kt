/*
 * Builds a PlayerView bound to one held ExoPlayer, with playback controls that show automatically
 * and hide on touch.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Suppress("unused")
private class AdminInlinePlayerViewFactory(
    private val exoPlayer: ExoPlayer
) {
    fun create(viewContext: Context): PlayerView {
        return PlayerView(viewContext).apply {
            player = exoPlayer
            useController = true
            controllerAutoShow = true
            controllerHideOnTouch = true
            // Keeps the device display awake while this view is shown.
            keepScreenOn = true
        }
    }
}
