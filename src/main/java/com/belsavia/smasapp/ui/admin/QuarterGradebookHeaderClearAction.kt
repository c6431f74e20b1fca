/*
 * Clears every student's score and remarks for one header assessment in a single bulk save and
 * records a history entry for undo and redo. Before clearing, it takes a snapshot of each
 * student's current score and remarks. The undo replays that snapshot, and the redo replays the
 * same list of nulls.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminGradebookScoreEntryRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookStudentRow

internal class QuarterGradebookHeaderClearAction(
    private val orderedStudents: List<AdminSubjectGradebookStudentRow>,
    private val onSaveBulkScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKey: MutableState<String?>
) : (QuarterHeaderAssessmentCell) -> Unit {
    override fun invoke(cell: QuarterHeaderAssessmentCell) {
        headerMenuCellKey.value = null
        // Cells without an assessment or an assessment id return here, after the menu has closed.
        val assessment = cell.assessment ?: return
        val assessmentId = assessment.assessment_id ?: return
        // The snapshot is built before the clearing save, so undo gets the values from before the
        // clear. A student with no entry under this assessment key gets a null score and null
        // remarks.
        val existingScores = orderedStudents.map { row ->
            AdminGradebookScoreEntryRequest(
                student_user_id = row.student_user_id,
                raw_score = row.scores[assessment.assessment_key]?.raw_score,
                remarks = row.scores[assessment.assessment_key]?.remarks
            )
        }
        // One entry per student in the same order, with every score and every remark set to null.
        // An empty student list gives empty lists for both the save and the history.
        val clearedScores = orderedStudents.map { row ->
            AdminGradebookScoreEntryRequest(
                student_user_id = row.student_user_id,
                raw_score = null,
                remarks = null
            )
        }
        onSaveBulkScores(assessmentId, AdminGradebookBulkScoreSaveRequest(clearedScores))
        onRecordHistory(
            GradebookHistoryAction(
                label = "Clear ${assessment.title}",
                undo = QuarterGradebookRestoreScoresAction(
                    onSaveBulkScores = onSaveBulkScores,
                    assessmentId = assessmentId,
                    existingScores = existingScores
                ),
                redo = QuarterGradebookRestoreClearedScoresAction(
                    onSaveBulkScores = onSaveBulkScores,
                    assessmentId = assessmentId,
                    clearedScores = clearedScores
                )
            )
        )
    }
}
