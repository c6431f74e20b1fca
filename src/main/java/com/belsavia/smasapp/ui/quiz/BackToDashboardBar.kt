/*
 * Composable button labelled "Back to dashboard" with a fixed container colour, whose click first
 * passes false and the exit-dialog flag to QuizScreenUtils.setActiveState and then calls the
 * navigation callback.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
private fun BackToDashboardBar(
    onBackToDashboard: () -> Unit,
    showExitDialog: MutableState<Boolean>
) {
    // The dialog state is handed over before navigating, so it is updated even if the callback
    // leaves this screen.
    Button(
        onClick = {
            QuizScreenUtils.setActiveState(false, showExitDialog)
            onBackToDashboard()
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFEF4444)
        )
    ) { Text("Back to dashboard") }
}
