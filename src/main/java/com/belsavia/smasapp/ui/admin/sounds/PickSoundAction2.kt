/*
 * Click handler that clears any shown error and the slot being picked for, then opens the picker
 * with an audio-only MIME filter.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class PickSoundAction2(
    private val picker: ActivityResultLauncher<Array<String>>,
    private val error: MutableState<String?>,
    private val pickForSlot: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        error.value = null
        pickForSlot.value = null
        picker.launch(arrayOf("audio/*"))
    }
}
