/*
 * Builds an undo handler that restores a gradebook cell's previous colour in the local map, then
 * reports the change to onUpdateAssessment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem

/**
 * The map is written before the callback, which receives the assessment id and a copy whose
 * color_tag is AdminColors' tag for the previous colour.
 */
fun UndoCellColorAction(
    columnColors: MutableMap<String, Color>,
    cellKey: String,
    previousColor: Color,
    onUpdateAssessment: (Int?, AdminSubjectGradebookAssessmentItem) -> Unit,
    matchedAssessment: AdminSubjectGradebookAssessmentItem
) = {
    columnColors[cellKey] = previousColor
    onUpdateAssessment(
        matchedAssessment.assessment_id,
        matchedAssessment.copy(color_tag = AdminColors.colorToTag(previousColor))
    )
}
