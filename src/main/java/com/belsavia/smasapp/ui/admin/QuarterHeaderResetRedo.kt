/*
 * Repeats a header reset as a zero-argument action. It writes "--/--" and "100" into the shared
 * date and max score maps for the cell and sets its color to null. It then sends an assessment
 * update with max score 100.0 and an empty color string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class QuarterHeaderResetRedo(
    private val headerDateValues: SnapshotStateMap<String, String>,
    private val cell: QuarterHeaderAssessmentCell,
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val onUpdateAssessment: (Int, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val assessmentId: Int,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        headerDateValues[cell.key] = "--/--"
        headerMaxScoreValues[cell.key] = "100"
        columnColors[cell.key] = null
        // The null title override and empty color string match the request built by the menu
        // reset, so a redo sends the same update as the first reset.
        onUpdateAssessment(
            assessmentId,
            assessment.toAssessmentUpdateRequest(
                titleOverride = null,
                maxScoreOverride = 100.0,
                columnColorOverride = ""
            )
        )
    }
}
