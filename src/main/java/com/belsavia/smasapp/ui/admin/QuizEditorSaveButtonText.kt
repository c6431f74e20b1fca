/*
 * Shows the save button label, which changes to Saving... while a save is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.QuizEditorSaveButtonText(isSaving: Boolean) {
    Text(if (isSaving) "Saving..." else "Save Assessment")
}
