/*
 * When invoked, resets one gradebook header column to defaults in the shared maps, using the
 * cell's key: the date becomes "--/--", the maximum score becomes "100" and the column colour is
 * removed. It then passes the update callback a copy of the assessment with a maximum score of
 * 100.0 and no competency.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

class ClearAssessmentScoreAction(
    private val headerDateValues: MutableMap<Any, String>,
    private val cell: QuarterHeaderAssessmentCell,
    private val headerMaxScoreValues: MutableMap<Any, String>,
    private val columnColors: MutableMap<Any, Any?>,
    private val onUpdateAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessmentId: Int,
    private val assessment: AdminSubjectGradebookAssessmentItem,
) : () -> Unit {
    override fun invoke() {
        headerDateValues[cell.key] = "--/--"
        headerMaxScoreValues[cell.key] = "100"
        columnColors[cell.key] = null
        onUpdateAssessment(
            assessmentId,
            copyAssessment(
                item = assessment,
                maxScore = 100.0,
                competencyId = null,
            ),
        )
    }
}
