/*
 * Shows an ExoPlayer video in a box that is 360 dp tall in fullscreen and 210 dp otherwise, with a
 * pill-shaped view-count badge at the bottom-left corner. The caller owns the player and the state
 * holders. This composable only reads the fullscreen flag and the count, so a change to either
 * recomposes it, which resizes the box or updates the badge.
 */
package com.belsavia.smasapp.ui.admin

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
private fun FullscreenVideoPlayer(
    isFullscreen: MutableState<Boolean>,
    exoPlayer: ExoPlayer,
    videoViewCount: MutableIntState,
    activity: Activity?,
    playInline: MutableState<Boolean>
) {
    // Taller player while in fullscreen mode
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isFullscreen.value) 360.dp else 210.dp)
    ) {
        // Video view with default controls
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    // The factory runs once per view, so the update block below reattaches the
                    // player if a different ExoPlayer instance is passed on recomposition.
                    player = exoPlayer
                    useController = true
                    // Controls hide after 3000 ms, that is 3 seconds, without interaction.
                    controllerShowTimeoutMs = 3000
                    // The buffering spinner appears only while playback is requested, not while
                    // paused.
                    setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.player = exoPlayer }
        )

        // View count badge - bottom start with padding
        if (videoViewCount.intValue > 0) {
            // The badge is skipped for zero or negative counts. The 999 dp corners exceed any
            // badge height, which turns it into a pill.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 8.dp, bottom = 8.dp),
                shape = RoundedCornerShape(999.dp),
                color = Color.Black.copy(alpha = 0.66f)
            ) {
                Text(
                    videoViewCount.intValue.toString(),
                    color = Color.White
                )
            }
        }
    }
}
