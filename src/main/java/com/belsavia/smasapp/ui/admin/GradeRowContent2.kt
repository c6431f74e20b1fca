/*
 * Calls AdminComponents.submissionGradeRow again with the task, submission row, score and feedback
 * texts, saving flag and callbacks it captured.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminClassTaskItem
import app.dto.AdminTaskSubmissionRow

class GradeRowContent2(
    private val task: AdminClassTaskItem,
    private val row: AdminTaskSubmissionRow,
    private val scoreText: String,
    private val feedbackText: String,
    private val isSaving: Boolean,
    private val onScoreChange: D6.c_2,
    private val onFeedbackChange: D6.c_2,
    private val onOpenAttachment: D6.c_2,
    private val onOpenLink: D6.c_2,
    private val onSaveGrade: D6.a_2,
    private val changed: Int
) : D6.e_2 {
    override fun j(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as R.o_2
        // changedArg is ignored; the stored changed value ORed with 1 goes through R.p_2.b0 and
        // becomes the last argument instead.
        AdminComponents.submissionGradeRow(
            task,
            row,
            scoreText,
            feedbackText,
            isSaving,
            onScoreChange,
            onFeedbackChange,
            onOpenAttachment,
            onOpenLink,
            onSaveGrade,
            composer,
            R.p_2.b0(this.changed or 1)
        )
        return Unit
    }
}
