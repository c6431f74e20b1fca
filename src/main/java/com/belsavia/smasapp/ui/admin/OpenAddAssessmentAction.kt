/*
 * Opens the add assessment dialog for one category and collapses the add menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Opens the add assessment dialog for a category and closes the menu. */
class OpenAddAssessmentAction(
    val category: AssessmentCategory,
    val pendingAssessmentCategory: MutableState<AssessmentCategory?>,
    val showAddAssessmentDialog: MutableState<Boolean>,
    val addAssessmentMenuExpanded: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Both state writes happen in the same click, so when the dialog is shown its pending
        // category is already set.
        pendingAssessmentCategory.value = category
        showAddAssessmentDialog.value = true
        AdminScreenComposables.setMenuExpanded(false, addAssessmentMenuExpanded)
    }
}
