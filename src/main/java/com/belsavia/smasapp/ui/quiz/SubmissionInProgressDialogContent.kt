/*
 * Composable that renders the fixed heading text for a submission-in-progress dialog.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
private fun SubmissionInProgressDialogContent() {
    Text("Submission In Progress")
}
