/*
 * Sorts students by full name, lowercased with Locale.ROOT so the order ignores case whatever the
 * device locale.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem

import java.util.Locale

internal object StudentFullNameSortKey : Function1<AdminGradebookAssessmentScoreSheetStudentItem, Comparable<*>> {
    override fun invoke(it: AdminGradebookAssessmentScoreSheetStudentItem) = it.full_name.lowercase(Locale.ROOT)
}
