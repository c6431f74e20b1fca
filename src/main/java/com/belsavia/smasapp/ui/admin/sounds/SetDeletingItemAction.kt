/*
 * Click handler that stores its item in the shared deleting state, so readers of that state see
 * which item it is.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem

internal class SetDeletingItemAction(
    private val item: AssessmentSoundItem,
    private val deleting: MutableState<AssessmentSoundItem?>,
) : () -> Unit {
    override fun invoke() {
        deleting.value = item
    }
}
