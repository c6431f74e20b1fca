/*
 * Restores a column's earlier color as a zero-argument action. It writes the saved color, which
 * may be null, back into the shared color map under the cell key. It then sends an assessment
 * update carrying the hex form of that same nullable color as the column color override.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class ColumnColorUndo(
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val cellKey: String,
    private val previousColor: Color?,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val matchedAssessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        columnColors[cellKey] = previousColor
        onUpdateAssessment(
            matchedAssessment.assessment_id,
            matchedAssessment.toAssessmentUpdateRequest(
                columnColorOverride = previousColor.colorToColumnHex()
            )
        )
    }
}
