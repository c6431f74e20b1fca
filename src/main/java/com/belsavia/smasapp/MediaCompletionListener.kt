package com.belsavia.smasapp

import android.media.MediaPlayer
import com.belsavia.smasapp.ui.common.SoundPlayer

internal class MediaCompletionListener(val kind: Int, val target: Any) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // Kind 0 releases the activity's notification player; any other kind hands off to the sound player
        when (kind) {
            0 -> {
                // For kind 0 the target must be a MainActivity, otherwise the cast throws.
                val activity = target as MainActivity
                mediaPlayer.release()
                // The player is released first, and the activity's field is cleared only if it
                // still points at this player, so a newer player is not dropped.
                if (activity.notificationPlayer === mediaPlayer) {
                    activity.notificationPlayer = null
                }
            }
            else -> (target as SoundPlayer).onPlaybackComplete(mediaPlayer)
        }
    }
}
