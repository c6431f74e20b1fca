/*
 * Labels the button after a practice answer. It shows "View Summary" only when session_status is
 * exactly "COMPLETED", and "Next Question" otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.StudentPracticeAnswerResponse

@Composable
private fun RowScope.FeedbackButtonContent(feedback: StudentPracticeAnswerResponse) {
    Text(if (feedback.session_status == "COMPLETED") "View Summary" else "Next Question")
}
