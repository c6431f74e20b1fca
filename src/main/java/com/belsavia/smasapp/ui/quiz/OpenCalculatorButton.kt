/*
 * Icon for the calculator button, with "Open calculator" as its accessibility content description.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate

object OpenCalculatorButton {
    @Composable
    operator fun invoke() = androidx.compose.material3.Icon(Icons.Filled.Calculate, "Open calculator")
}
