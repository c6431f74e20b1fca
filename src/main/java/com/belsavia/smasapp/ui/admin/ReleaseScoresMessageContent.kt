/*
 * Returns a composable lambda that shows the confirmation text for releasing or withdrawing an
 * assessment's scores.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookAssessmentItem

internal fun ReleaseScoresMessageContent(
    releasing: Boolean,
    assessment: AdminSubjectGradebookAssessmentItem,
): @Composable () -> Unit = {
    Text(
        text = if (releasing) {
            "Each student will see only their own score for '${assessment.title}' on their Statistics screen. Other students' scores, remarks and computed grades stay private."
        } else {
            "Students will no longer see their score for '${assessment.title}'."
        }
    )
}
