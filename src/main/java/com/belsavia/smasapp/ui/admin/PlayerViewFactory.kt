/*
 * Factory that builds a media3 PlayerView for the given context and binds it to the supplied
 * ExoPlayer. Playback controls show automatically and hide on touch, and the screen stays on.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerViewFactory(
    private val exoPlayer: ExoPlayer?,
) : (Context) -> PlayerView {
    override fun invoke(viewContext: Context): PlayerView {
        return PlayerView(viewContext).apply {
            // With a null player the view is created but plays nothing.
            player = exoPlayer
            useController = true
            controllerAutoShow = true
            controllerHideOnTouch = true
            keepScreenOn = true
        }
    }
}
