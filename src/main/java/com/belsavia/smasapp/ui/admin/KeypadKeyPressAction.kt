/*
 * Turns one keypad key into a new draft score string and hands it to updateDraftScore, along with
 * the student, draft map, message state and session.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

class KeypadKeyPressAction(
    private val key: String,
    private val currentValue: String,
    private val currentStudent: AdminSubjectGradebookStudentRow,
    private val draftScores: SnapshotStateMap<Int, String>,
    private val validationMessage: MutableState<String?>,
    private val session: GradebookScoreEntrySession,
) : () -> Unit {
    override fun invoke() {
        // currentValue is fixed when the action is built, so each press works from that captured
        // text. DEL drops one character, and an empty value stays empty.
        when (key) {
            "DEL" -> updateDraftScore(
                currentStudent,
                draftScores,
                validationMessage,
                session,
                currentValue.dropLast(1)
            )

            "." -> {
                // A second decimal point is ignored, and a point on blank input becomes "0.". So
                // "7" gives "7.", and "7.5" stays unchanged.
                if (!currentValue.contains('.')) {
                    updateDraftScore(
                        currentStudent,
                        draftScores,
                        validationMessage,
                        session,
                        if (currentValue.isBlank()) "0." else "$currentValue."
                    )
                }
            }

            else -> updateDraftScore(
                currentStudent, draftScores, validationMessage, session,
                currentValue + key
            )
        }
    }
}
