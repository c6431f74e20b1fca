/*
 * Renders the dialog's Cancel text button; a click runs DismissValidationDialogAction, which hides
 * the dialog and changes no other state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ValidationDialogHost(showValidationDialog: MutableState<Boolean>) {
    TextButton(onClick = DismissValidationDialogAction(showValidationDialog)) {
        Text("Cancel")
    }
}
