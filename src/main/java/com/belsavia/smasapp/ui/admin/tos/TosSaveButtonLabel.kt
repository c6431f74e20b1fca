/*
 * Returns a RowScope content lambda rather than being composable itself, so both flags are
 * captured when it is called and read when Compose later runs the lambda.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the dialog's save button: a small spinner while saving, then the label.
private fun tosSaveButtonLabel(
    isSaving: Boolean,
    isEditMode: Boolean,
): @Composable RowScope.() -> Unit = {
    if (isSaving) {
        // The spinner is shown alongside the label, not instead of it, and the 8.dp end padding
        // separates the two in the row.
        CircularProgressIndicator(
            modifier = Modifier.padding(end = 8.dp),
            strokeWidth = 2.dp,
        )
    }
    Text(text = if (isEditMode) "Save Changes" else "Create TOS")
}
