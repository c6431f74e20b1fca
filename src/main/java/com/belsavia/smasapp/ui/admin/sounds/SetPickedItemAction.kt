/*
 * Click handler that stores its item in the shared renaming state, so readers of that state see
 * which item it is.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem

internal class SetPickedItemAction(
    private val item: AssessmentSoundItem,
    private val renaming: MutableState<AssessmentSoundItem?>,
) : () -> Unit {
    override fun invoke() {
        renaming.value = item
    }
}
