/*
 * Button that closes the reset dialog by setting showReset to false.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ResetDialogDismissButton(showReset: MutableState<Boolean>) {
    // An unkeyed remember holds the first showReset state passed in.
    Button(onClick = remember { ResetDialogDismissAction(showReset) }) {
    }
}
