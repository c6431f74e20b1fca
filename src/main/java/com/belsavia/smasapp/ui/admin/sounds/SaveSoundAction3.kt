/*
 * Click handler that, for one sound item, launches a coroutine in the given scope and runs a
 * DownloadSoundClip action on it, passing null and the shared error state.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveSoundAction3(
    private val item: AssessmentSoundItem,
    private val scope: CoroutineScope,
    private val context: Context,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // DownloadSoundClip builds an action object, and the trailing () runs it inside the
            // coroutine.
            DownloadSoundClip(item, context, null, error)()
        }
    }
}
