/*
 * Passes the back callback and the pin slot unchanged to CalculatorScreen.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun PinPromptContent(onBack: () -> Unit, pin: @Composable () -> Unit) {
    CalculatorScreen(onBack, pin)
}
