/*
 * Clears the assessment being edited when called as a callback, by setting its shared state to
 * null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class EditingAssessmentSeedReset(
    private val editingAssessmentSeed: MutableState<AdminAssessmentRow?>,
) : Function0<Unit> {
    override fun invoke() {
        editingAssessmentSeed.value = null
    }
}
