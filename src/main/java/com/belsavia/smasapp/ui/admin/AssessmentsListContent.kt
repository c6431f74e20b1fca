/*
 * Holds a course list and an assessment list and passes both unchanged to AssessmentsList when
 * invoked as a composable. It keeps no state of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookCourseGroup

class AssessmentsListContent(
    private val visibleCourses: List<AdminSubjectGradebookCourseGroup>,
    private val assessments: List<AdminSubjectGradebookAssessmentItem>
) {
    @Composable
    operator fun invoke() {

        AssessmentsList(
            visibleCourses = visibleCourses,
            assessments = assessments
        )
    }
}
