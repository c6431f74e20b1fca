package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.data.model.AdminSubjectGradebookStudentRow

// Lists every assessment with the row's score for it (null when the row has none), separated by dividers.
private class AdminTopPerformerDetailContent(
    private val assessments: List<AdminSubjectGradebookAssessmentItem>,
    private val row: AdminSubjectGradebookStudentRow
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Divider goes above every row except the first (index 0), so two assessments give one
        // divider between them and a single assessment gives none.
        scope.itemsIndexed(assessments) { index, assessment ->
            if (index > 0) HorizontalDivider(color = adminPanelBorder())
            // Lookup is by assessment_key; an assessment missing from row.scores passes null.
            AdminTopPerformerAssessmentRow(assessment, row.scores[assessment.assessment_key])
        }
    }
}
