/*
 * The three header maps are keyed by cell.key and are shared snapshot state. The handler restores
 * all three before calling onUpdateAssessment, so the header shows the old date, max score and
 * color no matter what the callback does.
 */
package com.belsavia.smasapp.ui.admin

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem

// Puts the cell's previous header values and color back, then reports the assessment with its previous values.
private class UpdateAssessmentCell(
    private val headerDateValues: SnapshotStateMap<String, String?>,
    private val cell: QuarterHeaderAssessmentCell,
    private val previousDate: String?,
    private val headerMaxScoreValues: SnapshotStateMap<String, String?>,
    private val previousMax: String?,
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val previousColorHex: String?,
    private val onUpdateAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessmentId: Int,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val previousDateTime: String?,
    private val previousMaxScore: Double,
) : () -> Unit {
    override fun invoke() {
        // A null previousDate is stored as a null entry under the key; it does not remove the key.
        headerDateValues[cell.key] = previousDate
        headerMaxScoreValues[cell.key] = previousMax
        // A null, empty or blank hex gives null and clears the column color. A hex the platform
        // cannot parse, such as "#12", also gives null instead of throwing. A value such as "
        // #FF0000 " is trimmed and parsed into opaque red.
        columnColors[cell.key] = previousColorHex
            ?.trim()
            .orEmpty()
            .takeIf { it.isNotBlank() }
            ?.let {
                try {
                    AndroidColor.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            ?.let { Color(it) }
        // The untrimmed previousColorHex goes into the copy together with the previous date-time
        // and max score. The remaining arguments to AdminColors.copyAssessment are fixed values.
        onUpdateAssessment(
            assessmentId,
            AdminColors.copyAssessment(assessment, previousDateTime, previousMaxScore, null, false, previousColorHex, 25),
        )
    }
}
