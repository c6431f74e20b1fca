/*
 * Shows a fixed warning that the edits on the current step are not saved yet.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun UnsavedEditsNotice() {
    Text("Your edits on this step have not been saved yet.")
}
