/*
 * Orders score-sheet students by full_name ignoring case; Locale.ROOT keeps the lowercasing
 * independent of the device language.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentScoreSheetStudentItem
import java.util.Comparator
import java.util.Locale

private class CaseInsensitiveComparator3 : Comparator<AdminGradebookAssessmentScoreSheetStudentItem> {
    override fun compare(
        left: AdminGradebookAssessmentScoreSheetStudentItem,
        right: AdminGradebookAssessmentScoreSheetStudentItem
    ): Int {
        val leftName = left.full_name.lowercase(Locale.ROOT)
        val rightName = right.full_name.lowercase(Locale.ROOT)
        // Names that differ only in case return 0, so a stable sort keeps their input order.
        val result = compareValues(leftName, rightName)
        return result
    }
}
