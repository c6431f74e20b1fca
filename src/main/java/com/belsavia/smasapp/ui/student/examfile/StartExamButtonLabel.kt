/*
 * The label reads "Continue exam" only when status is exactly "taking"; any other status reads
 * "Start exam".
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun StartExamButtonLabel(attempt: ExamFileAttempt) {
    Text(if (attempt.status == "taking") "Continue exam" else "Start exam")
}
