/*
 * Composable body text telling the user that the quiz is still submitting and that they may wait
 * or leave.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun SubmittingWaitDialogContent() {
    Text(
        text = "We're still submitting your quiz. " +
            "You can wait here, or leave and we'll let you know once it's confirmed."
    )
}
