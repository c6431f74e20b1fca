/*
 * Shows the apply button's row label, reading "Applying..." while isSaving is true and "Apply"
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ApplyButtonContent(isSaving: Boolean) {
    Text(
        if (isSaving) "Applying..." else "Apply",
    )
}
