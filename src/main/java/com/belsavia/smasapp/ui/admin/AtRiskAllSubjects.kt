/*
 * Click handler that resets the shared selected-subject state to null each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AtRiskAllSubjects(
    private val selectedSubjectState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedSubjectState.value = null
    }
}
