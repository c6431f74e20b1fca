/*
 * Turns a Boolean callback into a write to the shared calculator-enabled state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CalculatorEnabledSetter(
    private val calculatorEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        calculatorEnabled.value = value
    }

}
