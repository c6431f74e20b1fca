/*
 * Callback that writes each selected assessment type straight into the shared form state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class AssessmentTypeChange(
    private val assessmentType: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        assessmentType.value = it
    }
}
