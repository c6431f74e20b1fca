/*
 * Dismiss handler for the delete dialog, written as a class that implements () -> Unit.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem

internal class ResetDeletingAction(private val deleting: MutableState<AssessmentSoundItem?>) :
    () -> Unit {
    override fun invoke() {
        deleting.value = null
    }
}
