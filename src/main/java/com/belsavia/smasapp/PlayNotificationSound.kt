/*
 * Keeps at most one notification tone playing, storing the live MediaPlayer on the activity so the
 * completion and error listeners can reach it.
 */
package com.belsavia.smasapp

import android.media.MediaPlayer
import android.media.RingtoneManager

/**
 * Plays the notification sound for an in-app event (a chat message from someone else, a retake
 * decision), replacing one still playing. Written from its callers: the player is kept as the
 * activity's notificationPlayer, which MediaCompletionListener and MediaErrorListener (kind 0)
 * release and clear; a player that can't be made falls back to the default ringtone.
 */
internal fun playNotificationSound(activity: MainActivity) {
    // Releasing the old player stops any overlap; clearing the field first means an early return
    // below leaves no released player stored.
    activity.notificationPlayer?.release()
    activity.notificationPlayer = null
    val player = runCatching {
        MediaPlayer.create(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }.getOrNull()
    // The Ringtone fallback is played once and not stored, so no listener or later call releases
    // it.
    if (player == null) {
        runCatching {
            RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
        }
        return
    }
    player.setOnCompletionListener(MediaCompletionListener(0, activity))
    player.setOnErrorListener(MediaErrorListener(0, activity))
    activity.notificationPlayer = player
    // A failed start is swallowed, and the stored player is released on the next call.
    runCatching { player.start() }
}
