/*
 * Turns the base64 data URI chosen for a score outcome into a cache file and plays it once with
 * MediaPlayer.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.media.MediaPlayer
import android.util.Base64
import java.io.File

/** Assessment sounds. Only the exam file's score sound is here so far (its clips travel as data URIs). */
object AssessmentSoundPlayer {
    /** Plays the clip chosen for [kind] (scoreAbove, scoreExact, scoreBelow); none chosen, nothing plays. */
    fun playScoreSound(context: Context, selectedSounds: Map<String, String>, kind: String) {
        // Only values of the form "data:...;base64,..." pass; a missing key or any other kind of
        // URI returns without playing.
        val uri = selectedSounds[kind]?.takeIf { it.startsWith("data:") && it.contains(";base64,") } ?: return
        // Any failure, such as bad base64 or a clip the player can't read, is swallowed here, so
        // no exception reaches the caller.
        runCatching {
            // Every play writes to this same cache file, overwriting the previous clip.
            val file = File(context.cacheDir, "assessment_score_sound")
            file.writeBytes(Base64.decode(uri.substringAfter(";base64,"), Base64.DEFAULT))
            MediaPlayer().apply {
                setDataSource(file.path)
                setOnCompletionListener { it.release() }
                prepare()
                start()
            }
        }
    }
}
