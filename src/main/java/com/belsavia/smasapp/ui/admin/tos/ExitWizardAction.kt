/*
 * On invoke, passes the exit callback, the current-step state and the fixed value 5 to countDown.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class ExitWizardAction(
    private val onExit: () -> Unit,
    private val currentStep: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        countDown(onExit, currentStep, 5)
    }
}
