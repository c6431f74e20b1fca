/*
 * Closes the assessment editor by resetting the shared editor seed state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearEditingSeedLambda(
    private val editingAssessmentSeed: MutableState<GradebookAssessmentEditorSeed?>,
) : () -> Unit {
    override fun invoke() {
        editingAssessmentSeed.value = null
    }
}
