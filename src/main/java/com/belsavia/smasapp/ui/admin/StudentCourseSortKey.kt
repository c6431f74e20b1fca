/*
 * Sorts students by course, lowercased with Locale.ROOT. A null course becomes an empty string, so
 * it comes first in ascending order.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem

import java.util.Locale

internal object StudentCourseSortKey : Function1<AdminGradebookAssessmentScoreSheetStudentItem, Comparable<*>> {
    override fun invoke(it: AdminGradebookAssessmentScoreSheetStudentItem) = (it.course ?: "").lowercase(Locale.ROOT)
}
