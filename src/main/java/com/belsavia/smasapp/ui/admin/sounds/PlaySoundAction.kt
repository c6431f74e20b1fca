/*
 * No-argument callback that, on each call, launches DownloadSoundClip for its clip and slot in the
 * given coroutine scope, passing the shared error state.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState
import android.content.Context
import app.dto.AssessmentSoundItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaySoundAction(
    private val slot: String,
    private val clip: AssessmentSoundItem,
    private val scope: CoroutineScope,
    private val context: Context,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Each call starts a new coroutine and cancels no earlier launch.
        scope.launch(block = DownloadSoundClip(clip, context, slot, error))
    }
}
