/*
 * Label for the release toggle: "Hide from students" when the assessment is already released,
 * otherwise "Show to students".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.AdminSubjectGradebookAssessmentItem

private class VisibilityToggleLabel(
    private val assessment: AdminSubjectGradebookAssessmentItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(if (assessment.released_to_students) "Hide from students" else "Show to students")
    }
}
