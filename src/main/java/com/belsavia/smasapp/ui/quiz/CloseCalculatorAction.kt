/*
 * Function object that sets the given calculator open state to false on each call.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class CloseCalculatorAction(
    private val calculatorOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        calculatorOpen.value = false
    }
}
