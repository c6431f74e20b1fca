/*
 * Reapplies a column color as a zero-argument action. It first writes the color into the shared
 * color map under the cell key. It then sends an update for the matched assessment whose column
 * color override is the hex form of that color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class ColumnColorRedo(
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val cellKey: String,
    private val color: Color,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val matchedAssessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        columnColors[cellKey] = color
        onUpdateAssessment(
            matchedAssessment.assessment_id,
            matchedAssessment.toAssessmentUpdateRequest(
                columnColorOverride = color.colorToColumnHex()
            )
        )
    }
}
