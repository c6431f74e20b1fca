/*
 * A shared one-argument function that returns a score-sheet student's student_user_id, typed as
 * Any? so it fits a generic key.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import kotlin.jvm.internal.Lambda

object StudentNameSelector : Lambda<Any?>(1), (AdminGradebookAssessmentScoreSheetStudentItem) -> Any? {
    override fun invoke(student: AdminGradebookAssessmentScoreSheetStudentItem): Any? = student.student_user_id
}
