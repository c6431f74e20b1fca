/*
 * Renders a confirm button's label, using the theme's error color when the action is destructive
 * and the primary color otherwise.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ConfirmLabelText(
    confirmLabel: String,
    destructive: Boolean,
) {
    Text(
        text = confirmLabel,
        color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
    )
}
