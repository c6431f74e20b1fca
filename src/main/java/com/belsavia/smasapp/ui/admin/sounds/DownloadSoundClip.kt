/*
 * Previews a slot's sound: without a library item it plays the built-in sound, otherwise it caches
 * the clip and plays it once.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundChoice
import app.dto.AssessmentSoundItem
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer

/** Downloads a library clip to the cache and previews it through the sound player. */
private suspend fun downloadSoundClip(
    item: AssessmentSoundItem?,
    context: Context,
    slot: String?,
    error: MutableState<String?>,
) {
    if (item == null) {
        if (slot != null) AssessmentSoundPlayer.playSlotSound(context, slot)   // built-in sound
        return
    }
    val choice = AssessmentSoundChoice("clip", item.id, item.mime, item.sha256)
    val file = SoundCache.resolveSoundFile(context, choice)
    // A null file means the clip is unavailable, so the error is shown instead; a clip with no
    // slot plays under "violation".
    if (file == null) error.value = "\"${item.name}\" could not be downloaded."
    else AssessmentSoundPlayer.playClip(context, slot ?: "violation", choice, looping = false)
}
