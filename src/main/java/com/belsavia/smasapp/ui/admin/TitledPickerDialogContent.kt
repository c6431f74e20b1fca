/*
 * Forwards the title and the dismiss and select callbacks unchanged to TitledPickerDialog, adding
 * nothing of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun TitledPickerDialogContent(
    title: String,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    TitledPickerDialog(
        title,
        onDismiss,
        onSelect,
    )
}
