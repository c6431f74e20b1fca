/*
 * Sets the wizard step state to whatever step it receives, with no range check.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class WizardStepSetter(
    private val wizardStep: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        wizardStep.value = step
    }
}
