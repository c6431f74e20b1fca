package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import icons.calculatorIcon

/**
 * Calculator icon with an accessibility description.
 */
object OpenCalculatorButton {
    @Composable
    operator fun invoke() = androidx.compose.material3.Icon(calculatorIcon(), "Open calculator")
}
