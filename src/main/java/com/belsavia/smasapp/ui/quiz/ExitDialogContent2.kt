/*
 * Composable "Stay" text button for the exit dialog.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ExitDialogContent2(showExitDialog: MutableState<Boolean>) {
    // The click only passes false and the flag to QuizScreenUtils.setActiveState and never
    // navigates.
    TextButton(
        onClick = { QuizScreenUtils.setActiveState(false, showExitDialog) }
    ) { Text("Stay") }
}
