/*
 * Closes the menu and then reports the captured assessment to onToggleEncodingDone, for use as a
 * no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ToggleEncodingAction(
    private val onToggleEncodingDone: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val menuOpen: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Closing first means the menu is hidden even if the callback throws.
        menuOpen.value = false
        onToggleEncodingDone(assessment)
    }
}
