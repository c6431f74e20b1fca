/*
 * Builds a media3 PlayerView bound to the given ExoPlayer, for use as a factory that takes a
 * Context.
 */
package com.belsavia.smasapp

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerViewFactory(
            private val exoPlayer: ExoPlayer,
) : Function1<Context, View> {
            override fun invoke(viewContext: Context): View =
                PlayerView(viewContext).apply {
                    // Every view this factory creates is attached to the same ExoPlayer.
                    player = exoPlayer
                    useController = true
                    // The controls appear on their own and hide again when the view is touched.
                    controllerAutoShow = true
                    controllerHideOnTouch = true
                    keepScreenOn = true
                }
        }
