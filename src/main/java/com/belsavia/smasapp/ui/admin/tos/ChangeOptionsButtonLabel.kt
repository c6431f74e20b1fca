/*
 * Shows a text button labelled "Change Options" that calls onAddOptions when tapped.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun EmptyOptionsMessage(
    onAddOptions: () -> Unit,
) {
    TextButton(
        onClick = onAddOptions,
    ) {
        Text("Change Options")
    }
}
