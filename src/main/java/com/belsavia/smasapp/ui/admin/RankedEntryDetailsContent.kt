/*
 * Wraps the assessment detail view for one ranked student in a rounded, bordered card that fills
 * most of the available space. The entry, row, term data, grading config, rank, count and dismiss
 * callback all go straight to AssessmentDetailCardContent. This function supplies only the
 * surrounding surface, its colors and its border.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.GradebookTermResult
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.GradingSystemConfig
import kotlin.Pair

@Composable
private fun RankedEntryDetailsContent(
    entry: AdminTopPerformerEntry,
    row: AdminSubjectGradebookStudentRow,
    subtitle: String,
    assessmentsByTerm: List<Pair<String, List<AdminSubjectGradebookAssessmentItem>>>,
    termResults: List<GradebookTermResult>,
    termLabels: List<String>,
    grading: GradingSystemConfig,
    rank: Int?,
    assessmentCount: Int,
    onDismiss: () -> Unit
) {
    // Size comes first: 94% of the width and 88% of the height of the incoming constraints.
    // Padding is applied inside that box, so the content is inset on every side. For example, in a
    // 400dp-wide container the surface box is 376dp wide and its content 352dp.
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.94f)
            .fillMaxHeight(0.88f)
            .padding(12.dp),
        shape = RoundedCornerShape(26.dp),
        color = adminCardColor(),
        border = BorderStroke(1.dp, adminBorderColor())
    ) {
        AssessmentDetailCardContent(
            entry = entry,
            row = row,
            subtitle = subtitle,
            assessmentsByTerm = assessmentsByTerm,
            termResults = termResults,
            termLabels = termLabels,
            grading = grading,
            rank = rank,
            assessmentCount = assessmentCount,
            onDismiss = onDismiss
        )
    }
}
