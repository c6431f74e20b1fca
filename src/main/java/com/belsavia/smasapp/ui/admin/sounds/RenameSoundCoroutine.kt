/*
 * Sends a new name for one saved sound to the server and passes the reply to applyLoadResult,
 * together with the shared data, online and error states and the message to use if the rename
 * fails.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belsavia.smasapp.network.SmasApiService
import app.dto.AssessmentSoundItem
import model.AssessmentSoundRequest
import app.dto.AssessmentSoundsResponse

internal suspend fun RenameSoundCoroutine(
    api: SmasApiService,
    item: AssessmentSoundItem,
    name: State<String>,
    context: Context,
    data: MutableState<AssessmentSoundsResponse?>,
    online: MutableState<Boolean>,
    error: MutableState<String?>
) {
    // The name is read once at call time and trimmed, so "  Bell " is sent as "Bell".
    val resp = api.updateAssessmentSound(item.id, AssessmentSoundRequest(name.value.trim()))
    applyLoadResult(context, data, online, error, resp, "The sound could not be renamed.")
}
