/*
 * Click handler for one assessment category: it records the captured category as pending, opens
 * the add-assessment dialog and closes the add-assessment menu, all through shared Compose state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class AddAssessmentClickAction(
    private val category: AssessmentCategory,
    private val pendingAssessmentCategory: MutableState<AssessmentCategory?>,
    private val showAddAssessmentDialog: MutableState<Boolean>,
    private val addAssessmentMenuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        pendingAssessmentCategory.value = category
        showAddAssessmentDialog.value = true
        addAssessmentMenuExpanded.value = false
    }
}
