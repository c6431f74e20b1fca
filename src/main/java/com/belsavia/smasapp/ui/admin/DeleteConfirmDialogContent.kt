/*
 * Renders the Delete button of a confirmation dialog. A click runs the given delete callback first
 * and then hides the dialog through the shared flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun DeleteConfirmDialogContent(
    onDelete: () -> Unit,
    showDeleteConfirm: MutableState<Boolean>,
) {
    val onClick: () -> Unit = remember(onDelete) {
        {
            onDelete()
            showDeleteConfirm.value = false
        }
    }

    Button(onClick = onClick) {
        Text("Delete")
    }
}
