/*
 * Action object that replays a list of inline score edits for one student row through a save
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import kotlin.Triple

/** Saves each inline edit of the student's row. */
internal class ApplyInlineScoresAction(
    private val edits: List<Triple<Int, Double?, Double?>>,
    private val onSaveInlineScore: (Int, String, Double?) -> Unit,
    private val student: AdminSubjectGradebookStudentRow,
) : () -> Unit {
    override fun invoke() {
        // Only the first and third Triple parts are used; the middle value is ignored, and a null
        // third value is passed on as is.
        edits.forEach { (assessmentId, _, value) ->
            onSaveInlineScore(assessmentId, student.student_user_id, value)
        }
    }
}
