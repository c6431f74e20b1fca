/*
 * Renders a Cancel button whose click hands the shared dialog flag to DismissDiscardDialogAction,
 * remembered per flag instance so recompositions reuse one action.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun DiscardChangesDialogContent3(showDiscardChangesDialog: MutableState<Boolean>) {
  Button(
    onClick =
      remember(showDiscardChangesDialog) { DismissDiscardDialogAction(showDiscardChangesDialog) }
  )
  {
    Text("Cancel")
  }
}
