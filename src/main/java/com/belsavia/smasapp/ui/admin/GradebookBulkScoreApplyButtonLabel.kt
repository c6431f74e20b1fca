/*
 * Shows the apply button's text, switching to a progress wording while isSaving is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class GradebookBulkScoreApplyButtonLabel(
    private val isSaving: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(if (isSaving) "Applying..." else "Apply")
    }
}
