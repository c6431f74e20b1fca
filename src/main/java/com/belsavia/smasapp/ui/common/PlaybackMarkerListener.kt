/*
 * Releases an AudioTrack when its playback marker is reached, ignoring any failure, and does
 * nothing on periodic notifications.
 */
package com.belsavia.smasapp.ui.common

import android.media.AudioTrack

class PlaybackMarkerListener : AudioTrack.OnPlaybackPositionUpdateListener {
    override fun onMarkerReached(t: AudioTrack) {
        runCatching { t.release() }
    }
    override fun onPeriodicNotification(t: AudioTrack) = Unit
}
