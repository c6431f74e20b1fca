/*
 * Holds a task, its submission and the schedule visuals, and passes all three unchanged to
 * GradedCard when invoked. Unlike the suspend job factories, newInstance returns the object
 * itself.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassTaskItem
import app.dto.StudentTaskSubmissionItem

/**
 * Renders the graded card for a task and its submission.
 */
internal class TaskSubmissionContentLambda private constructor(
    private val task: StudentClassTaskItem,
    private val submission: StudentTaskSubmissionItem,
    private val visuals: ScheduleVisuals,
) {

    /**
     * Because of this annotation, invoke can only be called from composable code.
     */
    @Composable
    operator fun invoke() {
        GradedCard(task = task, submission = submission, visuals = visuals)
    }

    companion object {
        fun newInstance(task: StudentClassTaskItem, submission: StudentTaskSubmissionItem, visuals: ScheduleVisuals) = TaskSubmissionContentLambda(task, submission, visuals)
    }
}
