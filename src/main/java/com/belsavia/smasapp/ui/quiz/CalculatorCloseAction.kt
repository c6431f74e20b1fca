/*
 * Function object that closes the calculator by writing false into the shared Compose state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

internal class CalculatorCloseAction(private val calculatorOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        calculatorOpen.value = false
    }
}
