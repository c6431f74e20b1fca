/*
 * Each changed column becomes a triple of assessment id, saved score and new score. The new scores
 * are sent one by one, and then the same triples feed the undo and redo replays.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow

/**
 * Saves the changed scores, records an undoable history entry and closes the dialog.
 */
internal fun SaveScoresAction(
    changed: List<GradebookPhoneColumn>,
    onRecordHistory: (GradebookHistoryAction) -> Unit,
    student: AdminSubjectGradebookStudentRow,
    onDismiss: () -> Unit,
    saved: Map<String, Double>,
    perColumn: Map<String, Map<Int, Double>>,
    onSaveInlineScore: (Int, String, Double?) -> Unit
): () -> Unit {
    return {
                // Looks up both maps by assessment_key. The saved value is null when absent, and
                // entry 0 of perColumn is the score that gets saved. Each column needs an
                // assessment id and a perColumn entry with key 0, or this throws.
                val newVal:(GradebookPhoneColumn) -> Triple<Int, Double?, Double> = {column ->
                            val assessmentId = column.assessment.assessment_id!!
                            val savedScore = saved[column.assessment.assessment_key]
                            val columnScores = perColumn[column.assessment.assessment_key]
                            val firstScore = columnScores!!.getValue(0)

                            Triple(assessmentId, savedScore, firstScore)
                        }
                val map = changed.map(newVal)
                map.forEach {
                    onSaveInlineScore(
                        it.first.toInt(),
                            student.student_user_id,
                            it.third
                    )
                }
                onRecordHistory(
                    GradebookHistoryAction(
                        label = "Scores for ${student.full_name}",
                        onReplayUndo = SaveInlineScoresAction(map, onSaveInlineScore, student),
                        onReplayRedo = ApplyInlineScoresAction(map, onSaveInlineScore, student)
                    )
                )

        // Runs after the history entry is recorded, so the dialog closes only once every save has
        // been requested.
        onDismiss()

    }
}
