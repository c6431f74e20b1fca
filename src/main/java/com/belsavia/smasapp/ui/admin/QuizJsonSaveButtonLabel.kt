/*
 * Returns the save button's content, whose text switches to a progress label while saving.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun QuizJsonSaveButtonLabel(isSaving: Boolean): @Composable RowScope.() -> Unit {
    return { Text(if (isSaving) "Saving..." else "Save Changes") }
}
