/*
 * Draws VisibleCourses with the course groups to show and the gradebook assessments. Both lists
 * are captured when the lambda is built, so every invocation uses those same lists.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookCourseGroup

private class VisibleCoursesContent2(
    private val visibleCourses: List<AdminSubjectGradebookCourseGroup>,
    private val assessments: List<AdminSubjectGradebookAssessmentItem>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VisibleCourses(
            visibleCourses = visibleCourses,
            assessments = assessments
        )
    }
}
