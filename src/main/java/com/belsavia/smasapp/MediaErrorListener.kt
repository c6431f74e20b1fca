/*
 * Handles MediaPlayer errors for two owners, chosen by kind. For 0 it releases the failed
 * notification player and clears the activity's reference if it still points at that player. It
 * then falls back to the default notification ringtone. For any other kind it passes the player to
 * SoundPlayer.onPlaybackError.
 */
package com.belsavia.smasapp

import android.media.MediaPlayer
import android.media.RingtoneManager
import com.belsavia.smasapp.ui.common.SoundPlayer

// kind 0: target is the MainActivity's notification player owner; otherwise a SoundPlayer.
internal class MediaErrorListener(
    private val kind: Int,
    private val target: Any
) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        when (kind) {
            0 -> {
                val activity = (target as MainActivity)
                player.release()
                if (activity.notificationPlayer === player) {
                    activity.notificationPlayer = null
                }
                // Any failure of the fallback ringtone is swallowed.
                runCatching {
                    RingtoneManager.getRingtone(
                        activity,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    )?.play()
                }
                // Returning true marks the error handled, so MediaPlayer does not also call its
                // completion listener.
                return true
            }
            else -> {
                (target as SoundPlayer).onPlaybackError(player)
                return true
            }
        }
    }
}
