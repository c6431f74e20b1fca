/*
 * Renders the save button text, showing "Saving..." during a save and "Save Scores" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ManualAssessmentSaveButtonLabel(
    private val isSaving: Boolean
) {
    @Composable
    fun RowScope.invoke() {
        Text(if (isSaving) "Saving..." else "Save Scores")
    }
}
