/*
 * Function object that, when called, runs countDown with onExit, currentStep and the fixed count
 * 3.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class StepExitAction(
    private val onExit: () -> Unit,
    private val currentStep: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        countDown(onExit, currentStep, 3)
    }
}
