/*
 * Renders one assessment row of a student's gradebook inside a lazy list, pairing the assessment
 * at the given index with this student's score and a display label for its group from the grading
 * configuration.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradingSystemConfig

class AssessmentRowItemContent(
    private val rows: List<AdminSubjectGradebookAssessmentItem>,
    private val row: AdminSubjectGradebookStudentRow,
    private val grading: GradingSystemConfig
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within rows, or the list lookup throws.
        val assessment = rows[index]
        val score = row.scores[assessment.assessment_key]
        // A missing group falls back to "performance", and trimming and lowercasing make " Quiz "
        // and "quiz" resolve to the same label.
        val normalizedLabel = assessment.assessment_group?.trim()?.lowercase() ?: "performance"
        AssessmentRow(
            assessment = assessment,
            score = score,
            groupLabel = grading.getGroupLabel(normalizedLabel),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
