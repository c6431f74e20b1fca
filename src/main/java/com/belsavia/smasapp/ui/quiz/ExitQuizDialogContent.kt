/*
 * Composable that renders the fixed exit-quiz prompt text for its dialog.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ExitQuizDialogContent() {
    Text("Exit Quiz?")
}
