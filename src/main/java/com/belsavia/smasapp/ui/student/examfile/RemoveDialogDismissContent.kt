/*
 * Dismiss button that only sets showRemove to false.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun RemoveDialogDismissContent(showRemove: MutableState<Boolean>) {
    // An unkeyed remember keeps the first showRemove it received across recompositions.
    Button(onClick = remember { CloseRemoveDialogAction(showRemove) }) {
    }
}
