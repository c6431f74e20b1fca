/*
 * Applies one keypad press to the current draft score text and passes the resulting string to
 * updateDraftScore, together with the student, the draft map, the validation state and the
 * session.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.AdminSubjectGradebookStudentRow

private class ScoreKeypadAction(
    private val key: String,
    private val currentValue: String,
    private val currentStudent: AdminSubjectGradebookStudentRow,
    private val draftScores: SnapshotStateMap<String, String>,
    private val validationMessage: MutableState<String?>,
    private val session: GradebookScoreEntrySession,
) : () -> Unit {
    override fun invoke() {
        // Keys are checked in order: DEL first, then the decimal point, and any other key is
        // appended as is, so pressing 2 on 1.5 gives 1.52.
        when {
            // DEL drops the last character; on empty text, dropLast leaves it empty.
            key == "DEL" -> updateDraftScore(
                currentStudent,
                draftScores,
                validationMessage,
                session,
                currentValue.dropLast(1),
            )

            // A second point makes no update call, so 1.5 stays 1.5. Otherwise 12 becomes 12. and
            // blank text becomes 0.
            key == "." -> if (!currentValue.contains('.')) {
                updateDraftScore(
                    currentStudent,
                    draftScores,
                    validationMessage,
                    session,
                    if (currentValue.isBlank()) "0." else "$currentValue.",
                )
            }

            else -> updateDraftScore(
                currentStudent,
                draftScores,
                validationMessage,
                session,
                currentValue + key,
            )
        }
    }
}
