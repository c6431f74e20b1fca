/*
 * Gives the same case-insensitive full-name key as StudentFullNameSortKey, lowercased with
 * Locale.ROOT so the device locale does not change it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetStudentItem

import java.util.Locale

internal object StudentFullNameSortKeyAlt : Function1<AdminGradebookAssessmentScoreSheetStudentItem, Comparable<*>> {
    override fun invoke(it: AdminGradebookAssessmentScoreSheetStudentItem) = it.full_name.lowercase(Locale.ROOT)
}
