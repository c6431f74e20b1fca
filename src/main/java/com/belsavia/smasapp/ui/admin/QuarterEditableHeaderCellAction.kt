/*
 * Returns a click handler that opens the header editor with the cell key, row kind, starting text
 * and assessment, and does nothing when the assessment is null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

@Composable
private fun QuarterEditableHeaderCellAction(
    assessment: AdminSubjectGradebookAssessmentItem?,
    rowKind: String,
    cellKey: String,
    value: String,
    onOpenHeaderEditor: (String, String, String, AdminSubjectGradebookAssessmentItem) -> Unit,
) = {
    assessment?.let { gradebookAssessment ->
        onOpenHeaderEditor(
            cellKey,
            rowKind,
            if (rowKind == "date") {
                // Date rows prefer the assessment's stored date and fall back to the shown value
                // when it is null.
                gradebookAssessment.assessment_date ?: value
            } else {
                value
            },
            gradebookAssessment,
        )
    }
}
