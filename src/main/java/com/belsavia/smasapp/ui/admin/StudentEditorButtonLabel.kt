/*
 * Builds a button-row label: "Saving..." takes precedence, then "Create" in create mode, otherwise
 * "Save".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun StudentEditorButtonLabel(
    isSaving: Boolean,
    isCreateMode: Boolean
): @Composable RowScope.() -> Unit = {
    Text(if (isSaving) "Saving..." else if (isCreateMode) "Create" else "Save")
}
