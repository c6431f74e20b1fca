/*
 * Steps a guided tour forward one stage per call, forcing the Settings section and then the
 * Overview section on the first two steps, and calling onTourFinish once the index is past 2.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AdvanceTourAction(
    private val onTourFinish: () -> Unit,
    private val tourStepIndex: MutableState<Int>,
    private val tourForcedSection: MutableState<AdminSection?>
) : () -> Unit {
    override fun invoke() {
        // Any index other than 0, 1 or 2 ends the tour, including negative values.
        when (tourStepIndex.value) {
            0 -> {
                tourForcedSection.value = AdminSection.Settings
                tourStepIndex.value = 1
            }
            1 -> {
                tourForcedSection.value = AdminSection.Overview
                tourStepIndex.value = 2
            }
            2 -> tourStepIndex.value = 3
            else -> onTourFinish()
        }
    }
}
