/*
 * Exposes the include-in-calculations state as a Boolean callback that stores each value it
 * receives.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class IncludeInCalculationsSetter(
    private val includeInCalculations: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        includeInCalculations.value = value
    }
}
