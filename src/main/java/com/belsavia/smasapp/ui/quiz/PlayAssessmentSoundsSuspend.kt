/*
 * Prefetches the clip-mode assessment sounds in map order, passing the suspend download function
 * to fetch each one.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import app.dto.AssessmentSoundChoice
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer

private suspend fun PlayAssessmentSoundsSuspend(assessmentSounds: Map<String, AssessmentSoundChoice>, context: Context) {
    // Entries with any other mode, or with no id, are skipped, and an empty map prefetches
    // nothing.
    val soundsToPlay = assessmentSounds.values.filter {
        it.mode == "clip" && it.id != null
    }

    soundsToPlay.forEach { sound ->
        AssessmentSoundPlayer.prefetchClip(context, sound, true, ::FetchSoundForAssessmentSuspend)
    }
}
