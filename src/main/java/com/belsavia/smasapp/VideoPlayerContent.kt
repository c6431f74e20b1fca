/*
 * Lays out an inline video player: a native player view fills a box, a view-count pill sits
 * bottom-left, and two round control buttons sit top-right. Reading isFullscreen.value here means
 * every fullscreen toggle recomposes the layout, changing its height and the controls.
 */
package com.belsavia.smasapp

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer

@Composable
private fun VideoPlayerContent(exoPlayer: ExoPlayer, isFullscreen: MutableState<Boolean>, videoViewCount: MutableIntState, activity: Activity, playInline: MutableState<Boolean>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isFullscreen.value) 360.dp else 210.dp)
    ) {
        // The factory creates the player view once, while update rebinds the player on each
        // recomposition.
        AndroidView(
            factory = PlayerViewFactory(exoPlayer),
            modifier = Modifier.fillMaxSize(),
            update = BindExoPlayerToView(exoPlayer)
        )
        // The pill is hidden until at least one view is counted.
        if (videoViewCount.intValue > 0) {
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 8.dp, bottom = 8.dp),
                shape = RoundedCornerShape(999.dp),
                color = Color.Black.copy(alpha = 0.66f)
            ) {
                // VideoViewCountContent is built from the count holder and then invoked as
                // composable content.
                VideoViewCountContent(videoViewCount)()
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Both buttons get matching translucent circular backdrops, so they stay legible over
            // bright frames.
            Surface(
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.58f)
            ) {
                FullscreenScaffoldContent(activity, isFullscreen)
            }
            Surface(
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.58f)
            ) {
                VideoPlayerOverlay(exoPlayer, activity, isFullscreen, playInline)
            }
        }
    }
}
