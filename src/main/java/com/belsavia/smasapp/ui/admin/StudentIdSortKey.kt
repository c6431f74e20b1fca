/*
 * Sorts students by student_id, lowercased with Locale.ROOT. A null id becomes an empty string and
 * comes first in ascending order.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem

import java.util.Locale

internal object StudentIdSortKey : Function1<AdminGradebookAssessmentScoreSheetStudentItem, Comparable<*>> {
    override fun invoke(it: AdminGradebookAssessmentScoreSheetStudentItem) = (it.student_id ?: "").lowercase(Locale.ROOT)
}
