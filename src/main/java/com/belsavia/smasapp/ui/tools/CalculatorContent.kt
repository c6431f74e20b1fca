/*
 * Shows CalculatorScreen for the given role under the fixed key "smas:calculator".
 */
package com.belsavia.smasapp.ui.tools

@androidx.compose.runtime.Composable
private fun CalculatorContent(role: String) {
    CalculatorScreen(role, "smas:calculator")
}
