package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentScoreSheetStudentItem

/**
 * Maps a score sheet student to a lowercase copy of their course, and a null course gives an empty
 * string.
 */
internal object LowercaseNameMapper : Function1<AdminGradebookAssessmentScoreSheetStudentItem, String> {

    override fun invoke(item: AdminGradebookAssessmentScoreSheetStudentItem): String {
        return item.course.orEmpty().lowercase()
    }
}
