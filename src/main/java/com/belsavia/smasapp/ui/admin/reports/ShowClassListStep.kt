/*
 * A no-argument callable that switches the shared report section state to the class list.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

class ShowClassListStep(
    private val step: MutableState<ReportSection>
) : () -> Unit {
    override fun invoke() {
        step.value = ReportSection.ClassList
    }
}
