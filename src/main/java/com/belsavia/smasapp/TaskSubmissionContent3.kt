/*
 * Shows a student's task submission by passing the task, submission and palette unchanged to
 * SubmissionStatusCard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmissionItem

@Composable
fun TaskSubmissionContent3(
    submission: StudentTaskSubmissionItem,
    task: StudentClassTaskItem,
    visuals: AppPalette
) {
    SubmissionStatusCard(task = task, submission = submission, visuals = visuals)
}
