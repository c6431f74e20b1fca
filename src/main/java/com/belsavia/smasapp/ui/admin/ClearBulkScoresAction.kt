/*
 * Handles a clear command from an assessment header menu. It snapshots each listed student's score
 * and remarks for that assessment, then saves a bulk request with all of them blank. It also
 * records a history entry whose undo re-sends the snapshot and whose redo re-sends the blank
 * request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookScoreEntryRequest
import app.dto.AdminSubjectGradebookStudentRow

/** Clears all scores of the cell's assessment and records an undoable history entry. */
internal class ClearBulkScoresAction(
    private val orderedStudents: List<AdminSubjectGradebookStudentRow>,
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKeyState: MutableState<String?>,
) : Function1<QuarterHeaderAssessmentCell, Unit> {
    override fun invoke(cell: QuarterHeaderAssessmentCell) {
        // The menu is closed first, so it closes even when the cell has no assessment or no id and
        // nothing is saved.
        headerMenuCellKeyState.value = null
        val assessment = cell.assessment ?: return
        // The bulk save needs an Int id, so an assessment without one stops the action here, with
        // no save and no history entry.
        val assessmentId = assessment.assessment_id ?: return
        // Captured before the save so undo can restore each student's earlier values; a student
        // with no score under this key gets a null raw score and null remarks.
        val previous = orderedStudents.map { row ->
            val score = row.scores[cell.assessment.assessment_key]
            AdminGradebookScoreEntryRequest(
                student_user_id = row.student_user_id,
                raw_score = score?.raw_score,
                remarks = score?.remarks,
            )
        }
        val cleared = orderedStudents.map { row ->
            AdminGradebookScoreEntryRequest(
                student_user_id = row.student_user_id,
                raw_score = null,
                remarks = null,
            )
        }
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(cleared))
        onRecordHistory(
            GradebookHistoryAction(
                label = "Clear ${cell.assessment.title}",
                undo = {
                    onSaveBulkScores(
                        assessmentId,
                        AdminGradebookBulkScoreSaveRequest(
                            previous,
                        ),
                    )
                },
                redo = { onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(cleared)) },
            ),
        )
    }
}
